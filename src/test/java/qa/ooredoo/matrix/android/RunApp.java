package qa.ooredoo.matrix.android;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import qa.ooredoo.matrix.android.login.LanguagesActivity;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import selfcare.server.SelfcareServer;

/**
 * The app's start under Robolectric, its host here (run by the README's start command, not by
 * the test suite): boots MatrixxApp and the launcher screen, or the screen named by -Dapp.activity,
 * against the replacement self-care server (unless -Dselfcare.baseUrl points elsewhere), and
 * writes a picture of it to the file named by -Dscreenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = RunApp.InstalledApp.class)
public class RunApp {

    /** MatrixxApp as a device starts it: the manifest's INTERNET permission is granted at install. */
    public static class InstalledApp extends MatrixxApp {
        @Override
        public void onCreate() {
            shadowOf(this).grantPermissions(Manifest.permission.INTERNET);
            super.onCreate();
        }
    }

    @Test
    public void start() throws Exception {
        if (System.getProperty(HttpTransporter.BASE_URL_PROPERTY) == null) {
            int port = SelfcareServer.start(0);
            System.setProperty(HttpTransporter.BASE_URL_PROPERTY, "http://localhost:" + port + "/api/");
        }
        String activity = System.getProperty("app.activity", LanguagesActivity.class.getName());
        Intent intent = new Intent().setClassName("qa.ooredoo.matrix.android", activity);
        @SuppressWarnings("unchecked")
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(activity), intent)
                .setup().get();
        ShadowLooper.idleMainLooper();

        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screenshot", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + activity + ": " + file.getAbsolutePath());
        SelfcareServer.stop();
    }
}
