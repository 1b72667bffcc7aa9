package de.brameria.android.grades;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int list_row_default_bg=0x7f040003;
        public static final int list_row_pressed_bg=0x7f040004;
        public static final int list_row_selected_bg=0x7f040005;
        public static final int text_color_default=0x7f040000;
        public static final int text_color_inverse=0x7f040001;
        public static final int white=0x7f040002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int file=0x7f020000;
        public static final int folder=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int list_item_text_selector=0x7f020003;
        public static final int list_selector_flatcolor=0x7f020004;
        public static final int up_folder=0x7f020005;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f090000;
        public static final int RelativeLayout1=0x7f09001a;
        public static final int TextView01=0x7f09002b;
        public static final int TextView02=0x7f09002c;
        public static final int action_settings=0x7f090039;
        public static final int button1=0x7f090001;
        public static final int button3=0x7f090002;
        public static final int button_load=0x7f090029;
        public static final int button_save=0x7f09002a;
        public static final int check=0x7f09001c;
        public static final int choose_btn=0x7f090019;
        public static final int custom_list=0x7f09000a;
        public static final int dbbackup=0x7f090003;
        public static final int dblaod=0x7f090004;
        public static final int dbsave=0x7f090006;
        public static final int editText1=0x7f090008;
        public static final int editTextPersonName=0x7f09000d;
        public static final int fileCancel=0x7f090026;
        public static final int fileFilter=0x7f090028;
        public static final int fileLinearLayout2=0x7f090021;
        public static final int fileLinearLayout3=0x7f090024;
        public static final int fileList=0x7f090020;
        public static final int fileName=0x7f090023;
        public static final int fileSaveLoad=0x7f090025;
        public static final int fileTextView1=0x7f090022;
        public static final int grade=0x7f09002e;
        public static final int gradeAll=0x7f090033;
        public static final int grade_label=0x7f090038;
        public static final int grades_btn=0x7f090016;
        public static final int icon=0x7f09002f;
        public static final int icon2=0x7f090030;
        public static final int label=0x7f09001b;
        public static final int label1=0x7f09001d;
        public static final int label2=0x7f090031;
        public static final int list_view=0x7f090036;
        public static final int list_view2=0x7f090037;
        public static final int list_view_grade_entrys=0x7f090011;
        public static final int list_view_grades=0x7f090013;
        public static final int list_view_sub=0x7f09000f;
        public static final int listview=0x7f09000b;
        public static final int listview1=0x7f090018;
        public static final int nameStudent=0x7f09002d;
        public static final int nameStudentPersonClass=0x7f090032;
        public static final int newFolder=0x7f090027;
        public static final int person_class_list=0x7f090017;
        public static final int personGradeEntryListAdapter=0x7f090034;
        public static final int personResult=0x7f090015;
        public static final int personSubListName=0x7f090035;
        public static final int radioButton1=0x7f09001e;
        public static final int saveFileDialog=0x7f09001f;
        public static final int save_btn=0x7f090007;
        public static final int textCal=0x7f090012;
        public static final int textNoten=0x7f090010;
        public static final int textPersonName=0x7f09000c;
        public static final int textUnterrichtsfach=0x7f09000e;
        public static final int textView1=0x7f090009;
        public static final int textViewGradeAll=0x7f090014;
        public static final int textViewPath=0x7f090005;
    }
    public static final class layout {
        public static final int activity_change_class=0x7f030000;
        public static final int activity_db=0x7f030001;
        public static final int activity_dbtest=0x7f030002;
        public static final int activity_grade_edit_list=0x7f030003;
        public static final int activity_grade_entry=0x7f030004;
        public static final int activity_list_class=0x7f030005;
        public static final int activity_person=0x7f030006;
        public static final int activity_person_class_list=0x7f030007;
        public static final int activity_select_class=0x7f030008;
        public static final int activity_sub_grade_list=0x7f030009;
        public static final int activity_subject=0x7f03000a;
        public static final int activity_subject_list_radio2=0x7f03000b;
        public static final int activity_used_schoolclass=0x7f03000c;
        public static final int dialog=0x7f03000d;
        public static final int file_selector=0x7f03000e;
        public static final int file_view=0x7f03000f;
        public static final int grades_entry_row_list=0x7f030010;
        public static final int item=0x7f030011;
        public static final int list_radio=0x7f030012;
        public static final int list_radio_grade_schema=0x7f030013;
        public static final int person_class_row_list=0x7f030014;
        public static final int person_gradeentry_list=0x7f030015;
        public static final int person_sub_list=0x7f030016;
        public static final int rowlayout=0x7f030017;
        public static final int schoolclass_grade_choice=0x7f030018;
        public static final int spinner_item=0x7f030019;
        public static final int sub_grade_row_layout=0x7f03001a;
    }
    public static final class menu {
        public static final int change_class=0x7f080000;
        public static final int db=0x7f080001;
        public static final int dbtest=0x7f080002;
        public static final int grade_edit_list=0x7f080003;
        public static final int grades_entry_list=0x7f080004;
        public static final int list_view_example=0x7f080005;
        public static final int person=0x7f080006;
        public static final int person_class_list=0x7f080007;
        public static final int select_class=0x7f080008;
        public static final int sub_grade_list=0x7f080009;
        public static final int subject=0x7f08000a;
        public static final int subject_list_radio2=0x7f08000b;
        public static final int used_schoolclass=0x7f08000c;
    }
    public static final class string {
        /**  Message for FileAccessDenied error 
         */
        public static final int accessDenied=0x7f06001c;
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        /**  Button names 
         */
        public static final int cancelButtonText=0x7f060017;
        /**  Message for CannotSaveFile error 
         */
        public static final int cannotSaveFileMessage=0x7f060018;
        public static final int choose_btn=0x7f06000d;
        public static final int choose_btn_sub=0x7f060010;
        public static final int createButtonText=0x7f060020;
        public static final int enterFileName=0x7f060015;
        /**  Message for FileNameFirst error 
         */
        public static final int fileNameFirstMessage=0x7f060019;
        /**  Message for FolderCreationFailed error 
         */
        public static final int folderCreationError=0x7f060022;
        public static final int folderCreationOk=0x7f060021;
        public static final int grades_btn=0x7f06000f;
        public static final int hello_world=0x7f060002;
        public static final int information=0x7f060023;
        /**  Lable for loading button 
         */
        public static final int loadButtonText=0x7f06001b;
        /**  Message for FileNotFound error 
         */
        public static final int missingFile=0x7f06001d;
        public static final int newFolderButtonText=0x7f06001e;
        public static final int newFolderDialogMessage=0x7f06001f;
        public static final int okButtonText=0x7f06001a;
        public static final int saveButtonText=0x7f060016;
        public static final int save_btn=0x7f06000e;
        public static final int select_class=0x7f060003;
        public static final int select_db=0x7f060004;
        public static final int title_activity_class=0x7f060009;
        public static final int title_activity_class_button=0x7f06000a;
        public static final int title_activity_db=0x7f060025;
        public static final int title_activity_dbtest=0x7f060006;
        public static final int title_activity_grade_edit_list=0x7f060026;
        public static final int title_activity_grades_entry_list=0x7f060012;
        public static final int title_activity_list_view_example=0x7f060007;
        public static final int title_activity_person=0x7f060024;
        public static final int title_activity_person_class_list=0x7f060014;
        public static final int title_activity_select_class=0x7f060005;
        public static final int title_activity_sub_grade_list=0x7f060013;
        public static final int title_activity_subject=0x7f060008;
        public static final int title_activity_subject_list_radio2=0x7f060011;
        public static final int title_activity_subject_radio=0x7f06000c;
        public static final int title_activity_used_schoolclass=0x7f06000b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
