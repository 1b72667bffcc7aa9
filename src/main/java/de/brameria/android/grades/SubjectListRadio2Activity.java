/*
 * Lets the user pick a subject of one school class, then one grade schema entry of that subject,
 * and opens GradesEntryListActivity with both choices. The class id comes from the intent (0 if
 * absent) and filters SubjectSchoolClassFactory's data into itemList, which is shown as a
 * single-choice list. A subject click records its schema id in gradeId, clears any earlier entry
 * choice, refills listData from GradeSchemaEntryFactory and attaches a new GradeSchemaAdapter to
 * the second list. An entry click sets gradeSchemaId and gradeUnitNameId. The choose button only
 * starts the next activity once both clicks have happened.
 */
package de.brameria.android.grades;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import de.brameria.android.grades.common.GradeSchemaEntryFactory;
import de.brameria.android.grades.common.IGradeSchemaEntry;
import de.brameria.android.grades.common.ISubjectSchoolClass;
import de.brameria.android.grades.common.SubjectSchoolClassFactory;
import de.brameria.android.grades.entitis.GradeSchemaEntry;
import de.brameria.android.grades.entitis.SubjectSchoolClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SubjectListRadio2Activity extends Activity implements
        View.OnClickListener {
	public int classId;
	public int getClassId() {
		return classId;
	}

	public void setClassId(int classId) {
		this.classId = classId;
	}
	private String gradeUnitNameId;

	public String getGradeUnitNameId() {
		return gradeUnitNameId;
	}

	public void setGradeUnitNameId(String gradeUnitNameId) {
		this.gradeUnitNameId = gradeUnitNameId;
	}


	
	private ListView listView = null;
	private ListView listView2 = null;
	private int subject;
	/**
	 * 0 means no grade schema entry has been clicked; onClick refuses to continue while it holds.
	 */
	int gradeSchemaId = 0; 
    private Button chooseBtn = null;
    public int getSubject() {
		return subject;
	}

	public void setSubject(int subject) {
		this.subject = subject;
	}
	public int getGradeSchemaId() {
		return gradeSchemaId;
	}

	public void setGradeSchemaId(int gradeSchemaId) {
		this.gradeSchemaId = gradeSchemaId;
	}

	/**
	 * Holds the grade schema id of the clicked subject. It is null until a subject is clicked, and
	 * getGradeSchema matches entries against it.
	 */
	private String gradeId;
	
	public String getGradeId() {
		return gradeId;
	}

	public void setGradeId(String gradeId) {
		this.gradeId = gradeId;
	}

	List<SubjectSchoolClass> itemList= new ArrayList<SubjectSchoolClass>();
	List<GradeSchemaEntry>listData = new ArrayList<GradeSchemaEntry>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // getSubID supplies 0 as the default when the extra is absent, which matches only subjects
        // stored with school class id 0.
        classId = intent.getIntExtra("de.brameria.android.grades.PersonClassListActivity",getSubID());
		System.out.println("die ClassId bei der Übergabe = "+classId);
		setClassId(classId);
        setContentView(R.layout.schoolclass_grade_choice);
        
        itemList = getSubSchoolClass();
        // getSubSchoolClass clears itemList before refilling it, so this second call rebuilds the
        // same contents instead of doubling them.
        System.out.println(getSubSchoolClass());	
        listView = (ListView) findViewById( R.id.list_view );
        
        listView.setChoiceMode( ListView.CHOICE_MODE_SINGLE );
        
        listView.setAdapter( new ListRadioAdapter() );
        
        // This fills listData for the first subject, but listView2 stays empty until a subject
        // click attaches GradeSchemaAdapter.
        listData = getGradeSchema();
        listView2 = (ListView) findViewById( R.id.list_view2 );

        chooseBtn = (Button) findViewById( R.id.choose_btn );
        chooseBtn.setOnClickListener( this );

    }

	/**
	 * Always 0; it serves as the intent default and is printed in getGradeSchema.
	 */
	private int getSubID() {
		return 0;
	}
	private List<SubjectSchoolClass> getSubSchoolClass() {
		// our Subjects (for one list)
		
		// get the data for our list <SubjectSchoolClass> :
		itemList.clear();
		ISubjectSchoolClass SubSchoolClassDB = SubjectSchoolClassFactory.getInstance();
		SubjectSchoolClass[] entries = SubSchoolClassDB.retrieve();

        for (SubjectSchoolClass entry: entries) {
        	System.out.println("Hallo im getSub " +entry.getId());
			// Filters on the school class id, not on the entry's own id.
			if(entry.getSchoolClassId()==classId){
			
			itemList.add(entry);
			}
		}
        System.out.println("die Itemlist im return "+itemList.toString());
		return itemList;
		}
	
    /**
     * Needs itemList filled first. Returns null when itemList is empty, otherwise the refilled
     * listData.
     */
    private List<GradeSchemaEntry> getGradeSchema() {
		// empty the list
    	listData.clear();
    	// for checking only
    	System.out.println(getSubID());
		
		// get the data for our list <Schema> :
		
		IGradeSchemaEntry GradeSchemaDB = GradeSchemaEntryFactory.getInstance();
		GradeSchemaEntry[] entries = GradeSchemaDB.retrieve();

		// Uses the schema of the clicked subject (gradeId), before any click that of the first
		// subject; with no subjects the method returns null.
		Iterator<SubjectSchoolClass> iterator = itemList.iterator();
		if(iterator.hasNext()){


		SubjectSchoolClass entry = iterator.next();
        	for (GradeSchemaEntry entry2: entries) {
			
			if(entry2.getGradeSchemaId().equals(getGradeId() != null ? getGradeId() : entry.getGradeSchemaId())){
				listData.add(entry2);
				}
			}
		
		return listData;
		}
		else return null;
		}

    @Override
    public void onClick(View v) {
    	
        if (v == chooseBtn) {
            // check if the list item is selected
            // check if there is corresponding grade schema
            if(getGradeSchemaId()==0 || getGradeId()==null)
            	Toast.makeText(this, "Bitte Unterrichtsfach und Notenkategorie wählen ", Toast.LENGTH_LONG).show();
        
            // This condition is the exact opposite of the check above, so a press either shows the
            // warning or starts the next screen. Example: right after a subject click
            // gradeSchemaId is back to 0, so only the warning appears. Once an entry with id 3 is
            // then clicked, both conditions hold and the activity starts with
            // IntentGradeSchemaEntryId 3.
            if( getGradeSchemaId()!= 0 && getGradeId()!=null  ) {
             Intent intent = new Intent(getApplicationContext(),
                     GradesEntryListActivity.class);
             // IntentGradeUnit carries the clicked entry's grade schema id, set in
             // GradeSchemaAdapter, not the subject's name.
             intent.putExtra("IntentGradeUnit", getGradeUnitNameId());
             System.out.println("Das Notenschema: " + getGradeUnitNameId());
             // IntentSubject is the Subject's own id, taken from the clicked SubjectSchoolClass.
             intent.putExtra("IntentSubject", getSubject());
             System.out.println("Das Subject: " + getSubject());
             intent.putExtra("IntentClass", getClassId());
             System.out.println("Die KlassenID:  "+ getClassId());
             intent.putExtra("IntentGradeSchemaEntryId", getGradeSchemaId());
             startActivity(intent);
             // determine the item
             if( listView.getCheckedItemPosition() > -1 ) {
                // getCheckedItemPosition gives -1 when no row is checked.
                Toast.makeText(this, "You selected " + getGradeSchemaId() + 
                        listView.getAdapter().getItem( 
                            listView.getCheckedItemPosition() ), 
                            Toast.LENGTH_SHORT 
                            ).show();
     		
     		
             }
            }
            
        }
    }

    /**
     * Adapter over the itemList field itself, so it shows whatever getSubSchoolClass last put
     * there.
     */
    public class ListRadioAdapter extends ArrayAdapter< SubjectSchoolClass > {
        public ListRadioAdapter() {
            super( getApplicationContext(), R.layout.list_radio, itemList );
        }

       

        @Override
        public View getView( int position, View convertView, ViewGroup parent ) {

            if( convertView == null ) {
                convertView = 
                         getLayoutInflater().inflate( 
                                R.layout.list_radio, 
                                parent, 
                                false
                         );
            }

            TextView label = (TextView) convertView.findViewById( R.id.label );
            label.setText( itemList.get( position ).getSubject().getNameId() );
            // Registered anew on each row draw. setOnItemClickListener replaces the previous
            // listener, so one handler stays active on listView.
            listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
                    // The item is read from the clicked position passed to the handler, not from
                    // the row position getView was drawing.
                    SubjectSchoolClass item = (SubjectSchoolClass) parent.getItemAtPosition(position);
                    System.out.println(item.getGradeSchemaId());
                	// A new subject choice drops the entry picked under a previous subject.
                	setGradeId(item.getGradeSchemaId()); 
                	setGradeSchemaId(0);
                	setGradeUnitNameId(null);
                    System.out.println("habe hier gradeId ="+ getGradeId());
                    setSubject(item.getSubject().getId());
                    
                    // The new adapter wraps listData, refilled with the clicked subject's entries.
                    getGradeSchema();
                    listView2.setAdapter( new GradeSchemaAdapter());
                    
                    System.out.println("Hallo habe das Item "+item.getSubject().getNameId()+"  und die id: "+getSubject());
                    System.out.println("Hallo habe die ItemID "+item.getSubject().getId());
                }
            });
            
            return convertView;
        }
    }
    
    /**
     * Rows of the second list. Unlike ListRadioAdapter, it is created only from the subject click
     * handler, never in onCreate.
     */
    public class GradeSchemaAdapter extends ArrayAdapter< GradeSchemaEntry > {
        public GradeSchemaAdapter() {
            super( getApplicationContext(), R.layout.list_radio_grade_schema, listData );
        }

        @Override
        public View getView( int position, View convertView, ViewGroup parent ) {

            if( convertView == null ) {
                convertView =
                        getLayoutInflater().inflate(
                                R.layout.list_radio_grade_schema,
                                parent,
                                false
                        );
            }

            TextView label = (TextView) convertView.findViewById( R.id.label2 );
            // из данного кадра берем имя и ставим во вью
            label.setText( listData.get( position).getName());
            // выбор айтема
            listView2.setOnItemClickListener( new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
                	GradeSchemaEntry itemGrade = (GradeSchemaEntry) parent.getItemAtPosition( position);
                    // The entry's own id becomes gradeSchemaId, which onClick tests against 0 and
                    // sends as IntentGradeSchemaEntryId.
                    setGradeSchemaId(itemGrade.getId());
                    
                    System.out.println( "itemGrade.getGradeSchemaId(): "+itemGrade.getGradeSchemaId() +"und per get "+getGradeSchemaId());
                    // The entry's schema id, not its name, is what later travels as
                    // IntentGradeUnit.
                    setGradeUnitNameId(itemGrade.getGradeSchemaId());
                    System.out.println("selektiert ist "+itemGrade.getName());
                    System.out.println("und per get: "+itemGrade.getId());
                }
            });

            return convertView;
        }
    }
}
