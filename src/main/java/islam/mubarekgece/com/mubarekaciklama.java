/*
 * Shows one entry of a string array resource as styled text. The launching intent's "position"
 * extra picks the entry, and marker pairs in it are turned into styled runs: ## gives yellow,
 * bold, enlarged text; $$ gives bold italic; @@ gives green, bold, enlarged text.
 * setSpanBetweenTokens handles only one marker pair per call, so onCreate chains many calls, each
 * taking the text returned by the one before. The screen also loads a banner ad, fades in an
 * image, and closes when its button is pressed.
 */
package islam.mubarekgece.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class mubarekaciklama extends Activity {
       private AdView adView;
       @Override
       public void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
             setContentView(R.layout.expl);
             // Loads a banner into the ad view found in the inflated layout, using a request built
             // with no settings.
             AdView adView = (AdView)findViewById(R.id.adView);
             adView.loadAd(new AdRequest());


             // Fade the image in over four seconds
             Animation a = new AlphaAnimation(0.00f, 1.00f);
             // Alpha rises linearly from 0 to 1 over 4000 ms, and a repeat count of 0 means the
             // fade plays once.
             a.setDuration(4000);
             a.setInterpolator( new LinearInterpolator() );
             a.setRepeatCount(0);
             a.setRepeatMode(Animation.REVERSE);


             // Starting the animation during onCreate makes the fade run as soon as the image is
             // first drawn.
             ImageView iview= (ImageView) findViewById(R.id.imageView1);
             iview.startAnimation(a);


             Button btn =(Button) findViewById(R.id.button1);
             // finish() closes this screen and removes it from the back stack.
             btn.setOnClickListener(new View.OnClickListener() {
                   public void onClick(View v) {
                         finish();
                   }
             });


             Intent intent = getIntent();
             // The launching intent must carry a "position" that lies within the array's bounds,
             // because the value indexes the array directly with no range check.
             int position = intent.getIntExtra("position", -1);


             // The same array supplies every entry this screen can show; position chooses which
             // one.
             String [] aciklama =  getResources().getStringArray(R.array.isimler);


             TextView twaciklama= (TextView) findViewById(R.id.textView1);




             CharSequence text = aciklama[position] ;
             // Each call styles only the first remaining ## pair and deletes its markers, so these
             // seven calls handle up to seven pairs in one entry. Once no pair is left, further
             // calls return the text unchanged, and any pairs beyond the seventh keep their raw
             // markers.
             text = setSpanBetweenTokens(text, "##",
                          new StyleSpan(Typeface.BOLD),
                          new ForegroundColorSpan(Color.YELLOW),
                          new RelativeSizeSpan(1.2f));
             text = setSpanBetweenTokens(text, "##",
                          new StyleSpan(Typeface.BOLD),
                          new ForegroundColorSpan(Color.YELLOW),
                          new RelativeSizeSpan(1.2f));
             text = setSpanBetweenTokens(text, "##",
                          new StyleSpan(Typeface.BOLD),
                          new ForegroundColorSpan(Color.YELLOW),
                          new RelativeSizeSpan(1.2f));
             text = setSpanBetweenTokens(text, "##",
                          new StyleSpan(Typeface.BOLD),
                          new ForegroundColorSpan(Color.YELLOW),
                          new RelativeSizeSpan(1.2f));
             text = setSpanBetweenTokens(text, "##",
                          new StyleSpan(Typeface.BOLD),
                          new ForegroundColorSpan(Color.YELLOW),
                          new RelativeSizeSpan(1.2f));
             text = setSpanBetweenTokens(text, "##",
                          new StyleSpan(Typeface.BOLD),
                          new ForegroundColorSpan(Color.YELLOW),
                          new RelativeSizeSpan(1.2f));
             text = setSpanBetweenTokens(text, "##",
                          new StyleSpan(Typeface.BOLD),
                          new ForegroundColorSpan(Color.YELLOW),
                          new RelativeSizeSpan(1.2f));


             // These fifteen calls make up to fifteen $$ pairs bold italic. The ## spans added
             // above shift along with their words when markers are deleted, so they stay on the
             // right characters.
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));
             text = setSpanBetweenTokens(text, "$$",
                          new StyleSpan(Typeface.BOLD_ITALIC));


                          // These thirteen calls handle @@ pairs, giving bold green text at 1.2
                          // times the base size.
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));
                          text = setSpanBetweenTokens(text, "@@",
                                                          new StyleSpan(Typeface.BOLD),
                                                          new RelativeSizeSpan(1.2f),
                                                          new ForegroundColorSpan(Color.GREEN));



              // text is still the original String if no pair matched. Otherwise it is a
              // SpannableStringBuilder that carries all the spans added above.
              twaciklama.setText(text);

              twaciklama.setAutoLinkMask(Linkify.WEB_URLS);
              // LinkMovementMethod lets URL spans in the text respond to taps.
              twaciklama.setMovementMethod(LinkMovementMethod.getInstance());
       }



       /**
        * Finds the first occurrence of token and the next occurrence after it, then applies every
        * given style to the characters between them. It then removes both tokens and returns the
        * new text. If no full pair is found, the input is returned as is, which makes extra calls
        * harmless.
        */
       public static CharSequence setSpanBetweenTokens(CharSequence text, String token, CharacterStyle... cs)     {
                int tokenLen = token.length();
                         // If the token does not occur at all, indexOf gives -1 and start becomes
                         // tokenLen - 1. The search for end then also fails, so the text is left
                         // unchanged. A lone token with no partner likewise leaves end at -1.
                         int start = text.toString().indexOf(token) + tokenLen;
                         int end = text.toString().indexOf(token, start);
                         if (start > -1 && end > -1)     {
                                   // Building from text keeps any spans added by earlier calls
                                   // when text is already a Spanned.
                                   SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                                   for (CharacterStyle c : cs)     {
                                             // Every style covers the same range, the characters
                                             // strictly between the two tokens, and 0 is passed as
                                             // the span flags.
                                             ssb.setSpan(c, start, end, 0);
                                    }
                                   // Delete the tokens before and after the span
                                   ssb.delete(end, end + tokenLen);
                                   // The closing token is deleted first so that start still points
                                   // at the same place; deleting the opening token first would
                                   // shift end left by tokenLen. For example, "a##bc##d" gives
                                   // start 3 and end 5. Deleting 5..7 and then 1..3 leaves "abcd",
                                   // with the span moved to 1..3 over "bc".
                                   ssb.delete(start - tokenLen, start);
                                   text = ssb;
                          }
                         return text;
                 }

}
