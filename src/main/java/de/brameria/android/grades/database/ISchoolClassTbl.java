/*
 * Column names and SQL for the SchoolClass table. The create statement gives it an autoincrement
 * id, a required name and a category id. The parameterised insert binds name, then category id,
 * and leaves the id to the database.
 */
package de.brameria.android.grades.database;

public interface ISchoolClassTbl {
	
	public static final String TABLE_NAME = "SchoolClass";
	public static final String ID = "id";
	public static final String name = "name";
	public static final String SchoolClassCategoryId = "schoolClassCategoryId";
	
	//Statements
	public static final String SQL_CREATE = "CREATE  TABLE  SchoolClass (" 
			          + "\t\t  id INTEGER(20) UNSIGNED NOT NULL PRIMARY KEY AUTOINCREMENT ," 
					+ "\t\t  Name TEXT NOT NULL ,"
					+ "\t\t  SchoolClassCategoryId INTEGER(11));";
	//data insert statement
	public static final String STMT_FULL_INSERT = "INSERT INTO " + TABLE_NAME + " (Name,SchoolClassCategoryId)" +
														" VALUES (?,?)";


}
