/*
 * Checks the entry screen mubarekaciklama under Robolectric: marked-passage styling, the web link,
 * the image fade, the close button and the static setSpanBetweenTokens helper. build returns an
 * unstarted controller so that a test can stop after create, while open runs setup to show the
 * screen fully. The styling test compares the shown text against the raw isimler entries, so every
 * entry needs a closed pair of each of the three markers.
 */
package islam.mubarekgece.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class mubarekaciklamaTest {

    private static ActivityController<mubarekaciklama> build(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), mubarekaciklama.class);
        intent.putExtra("position", position);
        return Robolectric.buildActivity(mubarekaciklama.class, intent);
    }

    private static mubarekaciklama open(int position) {
        return build(position).setup().get();
    }

    /** The passage between the first pair of a marker in the raw entry. */
    private static String passage(String raw, String token) {
        // For example, raw "x##ab##y" with "##" gives start 3, then the second search from 3 finds
        // 5, so the result is "ab".
        int start = raw.indexOf(token) + token.length();
        return raw.substring(start, raw.indexOf(token, start));
    }

    private static <T> T spanAt(Spanned text, int at, Class<T> kind) {
        T[] spans = text.getSpans(at, at + 1, kind);
        // Exactly one span of the kind must cover that character, so duplicate spans fail as well
        // as missing ones.
        assertEquals(kind.getSimpleName() + " at " + at, 1, spans.length);
        return spans[0];
    }

    @Test
    public void eachEntryIsShownStyledWithItsMarkersRemoved() {
        String[] isimler = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.isimler);
        for (int n = 0; n < isimler.length; n++) {
            Spanned text = (Spanned) ((TextView) open(n).findViewById(R.id.textView1)).getText();
            String shown = text.toString();
            assertFalse(shown, shown.contains("##") || shown.contains("$$") || shown.contains("@@"));

            // lastIndexOf is used because the passage text may also occur earlier in the shown
            // text; the test takes the last occurrence as the styled one.
            int yellow = shown.lastIndexOf(passage(isimler[n], "##"));
            assertEquals(Typeface.BOLD, spanAt(text, yellow, StyleSpan.class).getStyle());
            assertEquals(Color.YELLOW, spanAt(text, yellow, ForegroundColorSpan.class).getForegroundColor());
            assertEquals(1.2f, spanAt(text, yellow, RelativeSizeSpan.class).getSizeChange(), 0f);

            int italic = shown.lastIndexOf(passage(isimler[n], "$$"));
            assertEquals(Typeface.BOLD_ITALIC, spanAt(text, italic, StyleSpan.class).getStyle());

            int green = shown.lastIndexOf(passage(isimler[n], "@@"));
            assertEquals(Typeface.BOLD, spanAt(text, green, StyleSpan.class).getStyle());
            assertEquals(Color.GREEN, spanAt(text, green, ForegroundColorSpan.class).getForegroundColor());
            assertEquals(1.2f, spanAt(text, green, RelativeSizeSpan.class).getSizeChange(), 0f);
        }
    }

    @Test
    public void aTapOnTheWebAddressFollowsIt() {
        // Index 2 is chosen because its entry is expected to hold exactly one link, to that
        // address.
        mubarekaciklama activity = open(2);
        TextView tv = (TextView) activity.findViewById(R.id.textView1);
        assertTrue(tv.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] links = ((Spanned) tv.getText()).getSpans(0, tv.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://www.diyanet.gov.tr", links[0].getURL());

        // Calling onClick directly replaces a touch; the span sends an ACTION_VIEW intent through
        // the view's context, and Robolectric records that intent.
        links[0].onClick(tv);
        Intent followed = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, followed.getAction());
        assertEquals("https://www.diyanet.gov.tr", followed.getDataString());
    }

    @Test
    public void theImageFadesInOverFourSeconds() {
        // Once the screen is shown, Robolectric's clock runs the fade to its end: look right after onCreate.
        Animation a = build(0).create().get().findViewById(R.id.imageView1).getAnimation();
        assertTrue(a instanceof AlphaAnimation);
        assertEquals(4000, a.getDuration());
        Transformation t = new Transformation();
        // Fixing the start time at 0 makes the samples at 0 and 4000 fall at the ends of the fade,
        // where alpha is 0 and then 1.
        a.setStartTime(0);
        a.getTransformation(0, t);
        assertEquals(0f, t.getAlpha(), 0f);
        a.getTransformation(4000, t);
        assertEquals(1f, t.getAlpha(), 0f);
    }

    @Test
    public void theButtonClosesTheScreen() {
        mubarekaciklama activity = open(0);
        activity.findViewById(R.id.button1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setSpanBetweenTokensStylesOnePairAndLeavesAnUnclosedMarker() {
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        // Only the first pair is handled: the markers at 1 and 4 go, "bc" is spanned from 1 to 3,
        // and the later pair stays as written.
        Spanned styled = (Spanned) mubarekaciklama.setSpanBetweenTokens("a##bc##d##e##", "##", bold);
        assertEquals("abcd##e##", styled.toString());
        assertEquals(1, styled.getSpanStart(bold));
        assertEquals(3, styled.getSpanEnd(bold));

        // A lone marker has no closing partner, so the text comes back unchanged.
        assertEquals("a##bc", mubarekaciklama.setSpanBetweenTokens("a##bc", "##", bold).toString());
    }
}
