/*
 * Lists every school class from SchoolClassFactory. Tapping a row fades it out over 2000 ms; after
 * the fade ends, the class id is stored in subID, and SubjectListRadio2Activity opens with that
 * id.
 */
package de.brameria.android.grades;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import de.brameria.android.grades.common.ISchoolClass;
import de.brameria.android.grades.common.SchoolClassFactory;
import de.brameria.android.grades.entitis.SchoolClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListViewClassActivity extends Activity {

public static final String IntentSchoolClassId = "de.brameria.android.grades.ListViewClassActivity";
/**
 * Id of the last tapped class, which the fade's end action sets before openview reads it.
 */
private int subID;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_class);
		
        final ListView listview = (ListView) findViewById(R.id.listview);
        ArrayList<SchoolClass> schoolClassList = new ArrayList<SchoolClass>();

		ISchoolClass schoolClassDB = SchoolClassFactory.getInstance();
		SchoolClass[] entries = schoolClassDB.retrieve();
		for (SchoolClass entry:entries){
			schoolClassList.add(entry);
	        }

        final StableArrayAdapter adapter = new StableArrayAdapter(this,
                android.R.layout.simple_list_item_1, schoolClassList);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                  @SuppressLint("NewApi")
                  @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
				@Override
                  public void onItemClick(AdapterView<?> parent, final View view,
                	       final int position, long id) {
                	  final SchoolClass  item = (SchoolClass) parent.getItemAtPosition(position);
                    // The end action runs only when the fade finishes, so the id is stored and the
                    // next screen opens once the row is invisible.
                    view.animate().setDuration(2000).alpha(0)
                        .withEndAction(new Runnable() {
                          @Override
                          public void run() {
                        	  System.out.println(item.getId());
                        	  // Must precede openview, which puts getSubID into the intent.
                        	  setSubID(item.getId());
                        	  openview(view);
                        	  // The faded row shows again when the user comes back to this list.
                        	  view.setAlpha(1);
                          }
                        });
                  }

             });
	}
		public void openview(View view) {
		Intent intent = new Intent(this, SubjectListRadio2Activity.class);
		// Sent under the key that SubjectListRadio2Activity reads the class id from.
		intent.putExtra(PersonClassListActivity.IntentPersonSchoolClassId, getSubID());
		System.out.println("Im Test "+ getSubID());
		startActivity(intent);
	}
	
	private class StableArrayAdapter extends ArrayAdapter<SchoolClass> {
	    
		/**
		 * Maps each class object to its index in the list passed to the constructor; if two
		 * entries are equal under SchoolClass's equals, the later index wins.
		 */
		HashMap<SchoolClass, Integer> mIdMap = new HashMap<SchoolClass, Integer>();

        public StableArrayAdapter(ListViewClassActivity context, int textViewResourceId,
                List<SchoolClass> objects) {
            super(context, textViewResourceId, objects);
            for (int i = 0; i < objects.size(); ++i) {
                mIdMap.put(objects.get(i), i);
            }
        }

        @Override
        public long getItemId(int position) {
          SchoolClass item = getItem(position);
          // The id is the item's index at construction time, not a database id.
          return mIdMap.get(item);
        }

        @Override
        public boolean hasStableIds() {
          // Ids are fixed when the adapter is built, so they stay stable for each item.
          return true;
        }

      }

	public int getSubID() {
		return subID;
	}

	public void setSubID(int subID) {
		this.subID = subID;
	}
}
