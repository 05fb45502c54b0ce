/*
 * Robolectric tests for the agreement page and for the floating button and age-tip icon, which
 * show as dialogs over a plain game Activity. Positions are checked in each window's LayoutParams
 * against the default display's size. touch, tap and showFloat build the gestures and the dialog
 * used by the float tests. The age icon adds its detail WebView to the game activity, so whether
 * that view exists there shows whether the detail is open.
 */
package com.zalneria.qssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.pridera.az.R;
import com.zalneria.android.framework.JsonUtils;
import com.zalneria.qssdk.http.response.bean.RespConfigBean;
import com.zalneria.qssdk.manager.config.ConfigHandler;
import com.zalneria.qssdk.page.activity.ContainerActivity;
import com.zalneria.qssdk.page.view.ZalneRiaAgeTipsIcon;
import com.zalneria.qssdk.page.view.ZalneRiaFloatDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayPagesTest {

    /**
     * A loopback address used as the age detail page; only the URL loaded into the WebView is
     * checked.
     */
    private static final String AGE_URL = "http://127.0.0.1:18080/age";

    /**
     * A bare Activity, built anew for each test instance, acts as the game that the overlays
     * attach to.
     */
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();
    private final Display display = game.getWindowManager().getDefaultDisplay();

    @Test
    public void agreementPageLoadsUrlAndCloses() {
        // SJXY_URL is the extra the agreement page loads into its WebView.
        ContainerActivity activity = LoginPagesTest.open(ContainerActivity.FUNCTION_AGREEMENT, "SJXY_URL", "http://127.0.0.1:18080/agreement");
        assertEquals("http://127.0.0.1:18080/agreement",
                shadowOf((WebView) activity.findViewById(R.id.qs_argeement_webview)).getLastLoadedUrl());
        activity.findViewById(R.id.qs_argeement_close).performClick();
        assertTrue(activity.isFinishing());

        // When the extra is null, nothing is loaded.
        ContainerActivity blank = LoginPagesTest.open(ContainerActivity.FUNCTION_AGREEMENT, "SJXY_URL", null);
        assertNull(shadowOf((WebView) blank.findViewById(R.id.qs_argeement_webview)).getLastLoadedUrl());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; the final 0 is the meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void tap(View view) {
        // A down and an up at the same point with no move between them counts as a tap, not a
        // drag.
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_UP, 5, 5);
    }

    private ZalneRiaFloatDialog showFloat() {
        // 0.5 and 0.25 are the width and height fractions passed for the button's position.
        ZalneRiaFloatDialog dialog = new ZalneRiaFloatDialog(game, 0.5f, 0.25f);
        dialog.show();
        return dialog;
    }

    @Test
    public void floatButtonSitsAtItsPlaceAndOpensUserCentreFromSecondTap() {
        ZalneRiaFloatDialog dialog = showFloat();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // x starts at the display width, the right edge, while y is the height times 0.25: a
        // height of 800 would give 200.
        assertEquals(display.getWidth(), params.x);
        assertEquals((int) (display.getHeight() * 0.25f), params.y);

        View button = dialog.findViewById(R.id.qs_floatButton);
        tap(button);
        // The first tap starts nothing; only the second one starts the page with code 6.
        assertNull(shadowOf(game).getNextStartedActivity());
        tap(button);
        assertEquals(6, shadowOf(game).getNextStartedActivity().getIntExtra("FUNCTION_CODE", -1));
    }

    @Test
    public void floatButtonDragsSnapsFadesAndHalfHides() throws Exception {
        ZalneRiaFloatDialog dialog = showFloat();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        View button = dialog.findViewById(R.id.qs_floatButton);
        // Half the width of the button's container, used to centre the button under the finger
        // while it is dragged.
        int half = ((View) button.getParent()).getWidth() / 2;

        touch(button, MotionEvent.ACTION_DOWN, 5, 5);
        touch(button, MotionEvent.ACTION_MOVE, 100, 300);
        // During a move the window's x is the finger's x minus that half width, so a move to 100
        // gives 100 minus half.
        assertEquals(100 - half, params.x);
        touch(button, MotionEvent.ACTION_UP, 100, 300);
        // Released in the left half, the button snaps to x 0. Released near the right edge below,
        // it snaps to the display width.
        assertEquals(0, dialog.getWindow().getAttributes().x);

        touch(button, MotionEvent.ACTION_DOWN, 100, 300);
        touch(button, MotionEvent.ACTION_MOVE, display.getWidth() - 20, 300);
        touch(button, MotionEvent.ACTION_UP, display.getWidth() - 20, 300);
        assertEquals(display.getWidth(), dialog.getWindow().getAttributes().x);
        // Ending a drag never counts as a tap, so no page is started.
        assertNull(shadowOf(game).getNextStartedActivity());

        // Left alone, the background fades to alpha 67 and the container gets the half-hide
        // animation. This happens on a timer, so the test polls.
        SdkTestSupport.waitUntil(() -> button.getBackground().getAlpha() == 67);
        assertNotNull(((View) button.getParent()).getAnimation());
    }

    @Test
    public void ageIconSitsByFractionsAndOpensDetailOnFirstShowOnly() {
        // The icon takes both fractions as given: x is width times 0.5 and y is height times 0.25.
        ZalneRiaAgeTipsIcon icon = new ZalneRiaAgeTipsIcon(game, "", AGE_URL, 0.5f, 0.25f);
        icon.show();
        WindowManager.LayoutParams params = icon.getWindow().getAttributes();
        assertEquals((int) (display.getWidth() * 0.5f), params.x);
        assertEquals((int) (display.getHeight() * 0.25f), params.y);
        // The first show opens the detail WebView in the game activity and loads the URL into it.
        assertEquals(AGE_URL, shadowOf((WebView) game.findViewById(R.id.qs_age_wv)).getLastLoadedUrl());

        // Cancel removes the detail, and tapping the icon opens it again.
        game.findViewById(R.id.qs_age_bt_cancel).performClick();
        assertNull(game.findViewById(R.id.qs_age_wv));
        icon.findViewById(R.id.qs_age_tips_iv).performClick();
        assertNotNull(game.findViewById(R.id.qs_age_wv));

        // A new icon on a new activity does not open the detail by itself, so the first-show state
        // outlives a single icon.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        new ZalneRiaAgeTipsIcon(next, "", AGE_URL, 0.5f, 0.25f).show();
        assertNull(next.findViewById(R.id.qs_age_wv));
    }

    @Test
    public void ageIconWithoutUrlOrWithServerFlagStaysClosed() {
        // With an empty URL, even tapping the icon opens no detail.
        ZalneRiaAgeTipsIcon noUrl = new ZalneRiaAgeTipsIcon(game, "", "", 0.5f, 0.25f);
        noUrl.show();
        noUrl.findViewById(R.id.qs_age_tips_iv).performClick();
        assertNull(game.findViewById(R.id.qs_age_wv));

        // A show_agreement_age_tip of 1 in the server config keeps the detail from opening on
        // show, even when a URL is given.
        ConfigHandler.getInstance().setInitialData(JsonUtils.fromJson("{\"show_agreement_age_tip\":1}", RespConfigBean.class));
        new ZalneRiaAgeTipsIcon(game, "", AGE_URL, 0.5f, 0.25f).show();
        assertNull(game.findViewById(R.id.qs_age_wv));
    }
}
