/*
 * Drives the real launch path instead of building a chosen activity. The package manager's launch
 * intent picks the first screen, and the intent recorded on the tap picks the second, so start
 * works for any activity class an intent names. save needs a screen that is already set up and
 * laid out, because it sizes the bitmap from the decor view.
 */
package islam.mubarekgece.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, under Robolectric: mvn -B test -Dtest=Baslat -Dsatir=N. It
 * prints the launcher's rows, taps row N (0 by default), prints the text of the screen that the
 * tap opens and saves both screens as target/liste.png and target/aciklama.png. Surefire's
 * default patterns leave it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Baslat {

    @Test
    public void baslat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity liste = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ListView rows = (ListView) liste.findViewById(R.id.ListView01);
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println(i + ": " + rows.getItemAtPosition(i));
        }
        save(liste, "liste");

        // Integer.getInteger reads the system property satir and gives 0 when it is absent or not
        // a decimal integer.
        shadowOf(rows).performItemClick(Integer.getInteger("satir", 0));
        // getNextStartedActivity only returns the intent the tap recorded, so start has to build
        // that screen itself.
        Activity aciklama = start(shadowOf(liste).getNextStartedActivity());
        System.out.println(((TextView) aciklama.findViewById(R.id.textView1)).getText());
        save(aciklama, "aciklama");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start and resume and makes the view visible, so the decor view has a
        // measured size before save draws it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // GraphicsMode NATIVE lets this draw produce real pixels; the bitmap matches the decor
        // view one to one.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which is the project root
        // under Maven, so target must already exist; try-with-resources closes the file even if
        // compress throws.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
