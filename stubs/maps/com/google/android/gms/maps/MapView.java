// Stand-in for Google Maps (not the real library): a plain FrameLayout; its lifecycle calls have nothing to
// start or stop, as nothing is drawn.
package com.google.android.gms.maps;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A map view that draws nothing.
 */
public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
