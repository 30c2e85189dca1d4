/*
 * Supplies the lazy PromotionFragment.instance value by returning the fragment held in
 * PromotionFragment.Holder, so every lookup yields that same object.
 */
package net.tordevio.android.view.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceLookup extends Lambda<PromotionFragment> implements Function0<PromotionFragment>
{
    public static final InstanceLookup INSTANCE = new InstanceLookup();

    InstanceLookup()
    {
        super(0);
    }

    @Override
    public final PromotionFragment invoke()
    {
        return PromotionFragment.Holder.INSTANCE.getINSTANCE();
    }
}
