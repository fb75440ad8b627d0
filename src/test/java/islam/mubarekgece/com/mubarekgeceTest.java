/*
 * Launches the app through the package manager's launch intent, as a home screen would. It checks
 * that this intent opens mubarekgece, that the list has one row per isimler entry showing that
 * entry's first line, and that tapping the last row asks for mubarekaciklama with that row's
 * index.
 */
package islam.mubarekgece.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class mubarekgeceTest {

    @Test
    public void theLauncherListsEveryEntryAndOpensTheTappedOne() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(mubarekgece.class.getName(), launch.getComponent().getClassName());
        mubarekgece activity = Robolectric.buildActivity(mubarekgece.class, launch).setup().get();

        ListView liste = (ListView) activity.findViewById(R.id.ListView01);
        String[] isimler = app.getResources().getStringArray(R.array.isimler);
        // getChildCount counts only the rows that layout created, so every entry must fit on the
        // Robolectric screen at once.
        assertEquals(isimler.length, liste.getChildCount());
        for (int i = 0; i < isimler.length; i++) {
            TextView row = (TextView) liste.getChildAt(i).findViewById(R.id.TextView01);
            // With no newline, indexOf gives -1 and substring throws, so every entry must contain
            // one.
            assertEquals(isimler[i].substring(0, isimler[i].indexOf('\n')), row.getText().toString());
        }

        int last = isimler.length - 1;
        shadowOf(liste).performItemClick(last);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(mubarekaciklama.class.getName(), opened.getComponent().getClassName());
        assertEquals(last, opened.getIntExtra("position", -1));
    }
}
