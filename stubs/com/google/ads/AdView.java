// Stand-in for the old ad SDK's AdView: a plain View that a layout inflates; it fetches and shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /**
     * Only the layout-inflation constructor exists here; the SDK class also offers one taking an
     * Activity, ad size and unit id.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
