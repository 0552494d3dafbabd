/*
 * Robolectric tests that drive the app's screens without a device: each test launches the main
 * menu, clicks one button, then builds the screen named by the intent that click recorded. On that
 * screen it fills fields or moves the spinner, then clicks bt_show and checks that the shown text
 * and the QR image carry the same payload. QR images are decoded with ZXing, so the bitmap must
 * actually scan. The spinner and typed-text tests show that a typed value takes priority over the
 * spinner.
 */
package com.brivitro.scan.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** Starts the activity that the manifest names as launcher. */
    private static MainActivity launch() {
        // The launch intent comes from the manifest, so the assertion below fails if the launcher
        // entry stops naming MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brivitro.scan.printer");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so the views are inflated before any test
        // reads them.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Clicks a menu button and builds the screen from the intent it sent. */
    private static Activity open(int button, Class<? extends Activity> screen) {
        MainActivity main = launch();
        main.findViewById(button).performClick();
        // Robolectric only records the started intent, so the screen is built from that same
        // intent to keep any extras it carries.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    /** Clicks bt_show; tv_content and the QR in iv_qr must both hold the text. */
    private static void assertShows(Activity a, String text) throws Exception {
        a.findViewById(R.id.bt_show).performClick();
        assertEquals(text, ((TextView) a.findViewById(R.id.tv_content)).getText().toString());
        // This cast assumes iv_qr holds a BitmapDrawable and throws ClassCastException otherwise.
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        int w = b.getWidth(), h = b.getHeight();
        int[] pixels = new int[w * h];
        b.getPixels(pixels, 0, w, 0, 0, w, h);
        // HybridBinarizer turns the ARGB pixels into black and white. decode throws
        // NotFoundException when no code is found, which fails the test.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        assertEquals(text, new QRCodeReader().decode(image).getText());
    }

    private static void select(Activity a, int position) {
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(position);
        // Idling the main looper runs the spinner's posted selection callback before bt_show is
        // clicked; without it the old position could still be used.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainMenuHasTheAppsLabelThemeAndIcon() {
        MainActivity main = launch();
        // The title comes from the activity or app label, so this pins the visible name.
        assertEquals("扫码打印", main.getTitle().toString());
        assertNotNull(main.getSupportActionBar());
        assertEquals(R.mipmap.ic_launcher, main.getApplicationInfo().icon);
    }

    @Test
    public void wifi() throws Exception {
        Activity a = open(R.id.btn_wifi, WifiQrActivity.class);
        type(a, R.id.name, "office");
        type(a, R.id.password, "secret");
        assertShows(a, "WIFI:T:WPA;S:office;P:secret;");
    }

    @Test
    public void busTypeFallsBackToSpinnerPosition() throws Exception {
        Activity a = open(R.id.btn_bus, BusQrActivity.class);
        String qr = "ztoqr*ztp3*labelPrint*changeBusType*busType=";
        // Position 0 gives 0 and position 2 gives 2, while the typed "7" overrides whatever the
        // spinner shows.
        assertShows(a, qr + "0");
        select(a, 2);
        assertShows(a, qr + "2");
        type(a, R.id.model, "7");
        assertShows(a, qr + "7");
    }

    @Test
    public void modelFallsBackToSpinnerName() throws Exception {
        Activity a = open(R.id.btn_model, ModelQrActivity.class);
        String qr = "ztoqr*ztp3*labelPrint*transSite*modelType=";
        // Position 0 maps to yzxb and position 1 to ems; the typed "sf" then wins over the
        // spinner.
        assertShows(a, qr + "yzxb");
        select(a, 1);
        assertShows(a, qr + "ems");
        type(a, R.id.model, "sf");
        assertShows(a, qr + "sf");
    }

    @Test
    public void phone() throws Exception {
        Activity a = open(R.id.btn_phone, PhoneQrActivity.class);
        type(a, R.id.code, "1001");
        type(a, R.id.phone, "13800138000");
        // Both fields are joined in entry order with * separators.
        assertShows(a, "ztoqr*ztp3*labelPrint*changeEmp*userCode=1001*phone=13800138000");
    }

    @Test
    public void site() throws Exception {
        Activity a = open(R.id.btn_site, SiteQrActivity.class);
        type(a, R.id.code, "57100");
        assertShows(a, "ztoqr*ztp3*labelPrint*changeSite*siteCode=57100");
    }
}
