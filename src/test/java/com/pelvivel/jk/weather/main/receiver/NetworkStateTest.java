/*
 * Opens the home screen, then changes the shadow ConnectivityManager's active network and sends
 * CONNECTIVITY_ACTION so the receiver registered by the home screen reacts. The no-network bar
 * must appear with the network-error text when there is no active network, and disappear when the
 * earlier network is restored.
 */
package com.pelvivel.jk.weather.main.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The connectivity receiver HomeMainActivity registers shows and hides the home screen's no-network bar. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void lostAndRegainedNetworkShowsAndHidesTheBar() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network present at start is kept so the same object can be restored afterwards.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        TextView bar = home.findViewById(R.id.weather_main_network);

        // A null active network means no connection; the broadcast that follows makes the receiver
        // check again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ServerTestSupport.idleUntil(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The bar's text must be the app's network-error string.
        assertEquals(home.getString(R.string.comm_network_error_tips), bar.getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // After the network returns the bar must be GONE, not just INVISIBLE, so it takes no
        // space.
        ServerTestSupport.idleUntil(() -> bar.getVisibility() == View.GONE);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
