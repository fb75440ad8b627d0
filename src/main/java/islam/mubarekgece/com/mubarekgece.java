/*
 * Builds the launcher list from the isimler string array, showing only the text before each
 * entry's first newline. On a tap it starts mubarekaciklama with the tapped row's index as the
 * "position" extra. That index matches the entry's index in isimler, because the rows are built in
 * array order.
 */
package islam.mubarekgece.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: lists the entries of the isimler string array by their first line and opens the
 * tapped one in mubarekaciklama.
 */
public class mubarekgece extends Activity {
       @Override
       public void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
             setContentView(R.layout.main);


             String [] isimler = getResources().getStringArray(R.array.isimler);
             String [] basliklar = new String[isimler.length];
             for (int i = 0; i < isimler.length; i++) {
                   // split keeps the whole entry when it holds no newline; for example "A\nB"
                   // gives "A".
                   basliklar[i] = isimler[i].split("\n")[0];
             }


             ListView liste = (ListView) findViewById(R.id.ListView01);
             liste.setAdapter(new ArrayAdapter<String>(this, R.layout.lview, R.id.TextView01, basliklar));
             liste.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                   public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                         Intent intent = new Intent(mubarekgece.this, mubarekaciklama.class);
                         intent.putExtra("position", position);
                         startActivity(intent);
                   }
             });
       }
}
