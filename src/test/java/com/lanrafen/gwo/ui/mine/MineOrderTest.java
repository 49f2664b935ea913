/*
 * Robolectric tests of the order screens, with the seed user logged in and the order list opened
 * through MineDoctorTest.open. The first test goes from the third tab's one order to its details
 * and then to its logistics, checking the address name, the item count and the latest logistics
 * event. The second opens the first order of each of the four tabs and checks that the details'
 * state text equals the tab's title.
 */
package com.lanrafen.gwo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrafen.gwo.AppRunner;
import com.lanrafen.gwo.adapter.OrderListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineOrderTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void anOrdersDetailsAndLogisticsShow() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        MineOrderActivity orders = MineDoctorTest.open(MineOrderActivity.class);
        // The pager is moved to page 2 before waiting, so that page's fragment loads its orders.
        orders.viewPager2.setCurrentItem(2);
        AppRunner.runFor(2000);
        // The fragments list is indexed like the pager pages, so index 2 is the page just shown.
        OrderPagerFragment shipped = (OrderPagerFragment) orders.fragments.get(2);
        assertEquals(1, shipped.orderList.size());
        ((OrderListAdapter.ViewHolder) shipped.mRecyclerView.findViewHolderForAdapterPosition(0)).orderDetails.performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        AppRunner.runFor(1500);
        assertEquals("张明", details.addressNameTextView.getText().toString());
        assertEquals(1, details.orderDetailsList.size());
        // The details screen shows 已揽收 as its logistics position, the same text as the only event
        // on the logistics screen.
        assertEquals("已揽收", details.logisticsPositionTextView.getText().toString());

        details.logisticsRelativeLayout.performClick();
        Intent logisticsIntent = shadowOf(details).getNextStartedActivity();
        LogisticsDetailsActivity logistics = Robolectric.buildActivity(LogisticsDetailsActivity.class, logisticsIntent).setup().get();
        AppRunner.runFor(1500);
        assertEquals(1, logistics.events.size());
        assertEquals("已揽收", logistics.events.get(0).message);
    }

    @Test
    public void eachOrderTabShowsAnOrderInTheStateItNames() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.saveLoginInfo("token", "1", "1", "1", "C00001", "13800000001", "张明", "");
        MineOrderActivity orders = MineDoctorTest.open(MineOrderActivity.class);
        // Tabs 0 to 3 are visited in order. Each waits 1500 ms for its page, then opens that
        // page's first order.
        for (int tab = 0; tab < 4; tab++) {
            orders.viewPager2.setCurrentItem(tab);
            AppRunner.runFor(1500);
            OrderPagerFragment page = (OrderPagerFragment) orders.fragments.get(tab);
            ((OrderListAdapter.ViewHolder) page.mRecyclerView.findViewHolderForAdapterPosition(0)).orderDetails.performClick();
            // Each details screen is built from the intent its row click recorded; it is not
            // waited on before its state is read.
            OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
            // The tab's own title is the expected state, so the check follows whatever the tabs
            // are named.
            assertEquals(orders.menuTabLayout.getTabAt(tab).getText().toString(), details.stateTextView.getText().toString());
        }
    }
}
