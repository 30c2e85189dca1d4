/*
 * Tests home's business-info page, opened directly through the initial-page extra. One test waits
 * for the server's opening hours and, through the page's child SupportMapFragment, for one marker
 * per location: the merchant and its two branches. It then saves a renamed merchant setting and
 * expects the merchant's marker to be redrawn without adding a marker. The other test runs the
 * activity through its whole lifecycle at once, then lets a second pass.
 */
package net.tordevio.android.view.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.network.models.response.merchant.MerchantSettingModel;
import net.tordevio.android.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Business info: the merchant's hours and a map with the merchant and its branches. */
public class BusinessInfoFragmentTest extends AppTest {

    /** Home, opened on the business info page. */
    private static Intent businessPage() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("net.tordevio.android.view.activity.initialPageExtra", MainActivity.NavigationMenuPage.BUSINESS_INFO_PAGE);
    }

    @Test
    public void showsTheServersHoursAndOneMarkerPerLocation() {
        signIn();
        MainActivity home = launch(MainActivity.class, businessPage());
        TextView hours = home.findViewById(R.id.businessHoursText);
        waitFor(() -> hours.getText().toString().startsWith("Mon-Fri"), 10000);
        assertEquals("Mon-Fri 07:00-20:00\nSat-Sun 08:00-18:00", hours.getText().toString());

        SupportMapFragment mapFragment = (SupportMapFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // A one-element array lets the lambda hand the map out, because captured locals must be
        // effectively final.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        // Three markers: the merchant plus its two branches.
        waitFor(() -> map[0] != null && map[0].getMarkers().size() == 3, 10000);
        List<String> titles = new ArrayList<>();
        for (Marker marker : map[0].getMarkers()) titles.add(marker.getTitle());
        // The merchant's marker comes first, and a branch without a phone gets "No Contact
        // Available" after its name.
        assertEquals(List.of("Riverside Coffee: +85523900100", "Riverside Coffee - Riverside: +85523900101",
                "Riverside Coffee - Toul Kork: No Contact Available"), titles);

        // A merchant setting stored later (a refresh's answer) redraws the merchant's marker
        MerchantSettingModel setting = RealmExtensionsKt.queryFirst(new MerchantSettingModel());
        setting.setName("Riverside Coffee Central");
        RealmExtensionsKt.save(setting);
        waitFor(() -> map[0].getMarkers().get(0).getTitle().startsWith("Riverside Coffee Central"), 5000);
        assertEquals("Riverside Coffee Central: +85523900100", map[0].getMarkers().get(0).getTitle());
        // The count stays at 3, so the old merchant marker is replaced rather than kept beside the
        // new one.
        assertEquals(3, map[0].getMarkers().size());
    }

    @Test
    public void leavingBeforeTheMapIsAttachedIsSafe() {
        signIn();
        // Setup, pause, stop and destroy run back to back, before the map can be delivered; the
        // wait then lets late callbacks run against the destroyed page.
        Robolectric.buildActivity(MainActivity.class, businessPage()).setup().pause().stop().destroy();
        waitFor(() -> false, 1000);
    }
}
