// Stand-in for Anko commons (not the real library): toast shows a short Toast with a text or a
// string resource.
package org.jetbrains.anko

import android.content.Context
import android.widget.Toast

/**
 * Shows [message] in a short toast.
 */
fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * Shows the string resource [message] in a short toast.
 */
fun Context.toast(message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
