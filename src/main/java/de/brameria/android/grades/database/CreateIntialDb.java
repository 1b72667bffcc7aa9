/*
 * Creates the grade-book schema through a JDBC connection and, the first time, fills it with demo
 * data. createTabel runs one CREATE TABLE IF NOT EXISTS per table on a single Statement and closes
 * it. It then asks PersonFactory for all persons and calls createFirstStatment only when none come
 * back. createFirstStatment takes no connection: it builds entity objects with setters and passes
 * each to the add method of whatever its factory's getInstance returns. Seed rows point at each
 * other by literal ids such as 1 and 2 and by scheme name strings, so they rely on auto-increment
 * ids starting at 1 in a fresh database.
 */
package de.brameria.android.grades.database;

import de.brameria.android.grades.common.ChannelFactory;
import de.brameria.android.grades.common.GradeFactory;
import de.brameria.android.grades.common.GradeSchemaEntryFactory;
import de.brameria.android.grades.common.GradeSchemaFactory;
import de.brameria.android.grades.common.IChannel;
import de.brameria.android.grades.common.IGrade;
import de.brameria.android.grades.common.IGradeSchema;
import de.brameria.android.grades.common.IGradeSchemaEntry;
import de.brameria.android.grades.common.IPerson;
import de.brameria.android.grades.common.IPersonChannel;
import de.brameria.android.grades.common.IPersonSchoolClass;
import de.brameria.android.grades.common.ISchoolClass;
import de.brameria.android.grades.common.ISchoolClassCategory;
import de.brameria.android.grades.common.ISubject;
import de.brameria.android.grades.common.ISubjectCategory;
import de.brameria.android.grades.common.ISubjectSchoolClass;
import de.brameria.android.grades.common.PersonChannelFactory;
import de.brameria.android.grades.common.PersonFactory;
import de.brameria.android.grades.common.PersonSchoolClassFactory;
import de.brameria.android.grades.common.SchoolClassCategoryFactory;
import de.brameria.android.grades.common.SchoolClassFactory;
import de.brameria.android.grades.common.SubjectCategoryFactory;
import de.brameria.android.grades.common.SubjectFactory;
import de.brameria.android.grades.common.SubjectSchoolClassFactory;
import de.brameria.android.grades.entitis.Channel;
import de.brameria.android.grades.entitis.Grade;
import de.brameria.android.grades.entitis.GradeSchema;
import de.brameria.android.grades.entitis.GradeSchemaEntry;
import de.brameria.android.grades.entitis.Person;
import de.brameria.android.grades.entitis.PersonChannel;
import de.brameria.android.grades.entitis.PersonSchoolClass;
import de.brameria.android.grades.entitis.SchoolClass;
import de.brameria.android.grades.entitis.SchoolClassCategory;
import de.brameria.android.grades.entitis.Subject;
import de.brameria.android.grades.entitis.SubjectCategory;
import de.brameria.android.grades.entitis.SubjectSchoolClass;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Holds only static methods and keeps no state between calls.
 */
public class CreateIntialDb {

	/**
	 * Uses MySQL-style DDL (AUTO_INCREMENT, UNSIGNED, INT(n), TINYINT), so the connected database
	 * must accept that dialect. Every statement is guarded by IF NOT EXISTS, so a repeat call
	 * leaves existing tables and their rows untouched. Any SQLException propagates to the caller,
	 * and tables created before the failing statement stay in place.
	 */
	public static void createTabel(Connection con) throws SQLException {

		Statement stat;
		// A single Statement is reused for every DDL command below.
		stat = con.createStatement();

		// No table in this method declares foreign keys. Columns such as SubjectId, PersonId and
		// RoomId are plain INT values that the database never checks against other tables.
		stat.execute("CREATE TABLE IF NOT EXISTS Schedule(" + "ID INT AUTO_INCREMENT NOT NULL, "
				+ "RecurenceFrequence TINYINT ," + "RecurenceCount INT ,"
				+ "RecurenceInterval TINYINT  NOT NULL ," + "RecurenceDays VARCHAR(13) NOT NULL ,"
				+ "SubjectId INT  NOT NULL ," + "Summary VARCHAR(200) NOT NULL ," + "PersonId INT  NOT NULL ,"
				+ "SchoolClassId INT ,"
				+ "RoomId INT  NOT NULL ," + "Start TIMESTAMP NOT NULL ," + "End TIMESTAMP NOT NULL ,"
				+ "ConfPeriodId INT(11)," + "PRIMARY KEY (ID)"
				+ ") ");
		stat.execute("CREATE  TABLE IF NOT EXISTS ConfPeriod("
				+ "Id INT  NOT NULL AUTO_INCREMENT  ,NameId VARCHAR(40) NOT NULL ,"
				+ "StartTime TIMESTAMP NOT NULL ," + "EndTime TIMESTAMP NOT NULL , PRIMARY KEY (Id) )");
		stat.execute("CREATE  TABLE IF NOT EXISTS GradeCategory ( "
				+ "Id INT  NOT NULL AUTO_INCREMENT ,NameId VARCHAR(40) NOT NULL ,PRIMARY KEY (Id) )");
		stat.execute("CREATE  TABLE IF NOT EXISTS PresenceCategory ( "
				+ "Id INT  NOT NULL AUTO_INCREMENT ,NameId VARCHAR(40) NOT NULL ,PRIMARY KEY (Id) )");
		// GradeId is DECIMAL(20, 2) here, not an INT, and GradeSchemaId is VARCHAR(30), which fits
		// scheme names like "Standard 1-6" rather than numeric ids. CHAR(36) for SyncUuid matches
		// the length of a UUID in its usual text form.
		stat.execute("CREATE TABLE IF NOT EXISTS GradeEntry ("+
				 "Id INT  NOT NULL AUTO_INCREMENT ,"+
				 "CreatedAt TIMESTAMP NOT NULL, ScheduleId INT  NOT NULL , SubjectId INT  NOT NULL , "
				 +"TeacherPersonId INT  NOT NULL , PersonId INT  NOT NULL , "
				 +"GradeId DECIMAL(20, 2)  NOT NULL ,"+
				 "GradeReal VARCHAR (20), GradeSchemaEntryId INT  NOT NULL , "
				 +"Text VARCHAR(2000) NOT NULL , ChangeDate TIMESTAMP NOT NULL  , ChangeType CHAR(1) NOT NULL ,"+
				 "ParentGradeEntryId INT(20),GradeSchemaId  VARCHAR (30),Status VARCHAR (20), "+
				 "SyncUuid CHAR(36) NOT NULL ,Comment VARCHAR (20), PRIMARY KEY (Id) )");
		// CalculationValue and CalculationValueEnd hold the lower and upper bound of a grade's
		// band. DECIMAL(20, 2) keeps two decimal places, which is the precision the seeded bounds
		// such as 91.99 use. UnitNameId VARCHAR(30) holds the scheme name each band belongs to.
		stat.execute("CREATE  TABLE  IF NOT EXISTS Grades (Id INT UNSIGNED NOT NULL AUTO_INCREMENT ,ShortNameId VARCHAR(10) NOT NULL ,"
				+ "NameId VARCHAR(40) NOT NULL ,CalculationValue DECIMAL(20, 2) NOT NULL ," +
						"CalculationValueEnd DECIMAL(20, 2) NOT NULL,"
				+ "UnitNameId VARCHAR(30) NOT NULL ,PRIMARY KEY (Id) )");
		// The composite key allows one weight per category, subject and school class combination.
		// A second insert for the same triple fails on the key.
		stat.execute("CREATE  TABLE IF NOT EXISTS GradeWeight (CategoryId INT UNSIGNED NOT NULL ,"
				+ "SubjectId INT UNSIGNED NOT NULL ,"
				+ "SchoolClassId INT UNSIGNED NOT NULL ,"
				+ "Weight TINYINT NOT NULL ,"
				+ "PRIMARY KEY (CategoryId, SubjectId, SchoolClassId) )");
		// The NOT NULL columns without a default are FirstName, LastName, Title, BirthDay, UserId
		// and Gender; the seed persons set exactly these. Active defaults to 1 and Flags to 0 when
		// an insert omits them.
		stat.execute("CREATE  TABLE IF NOT EXISTS Person ( "
				 +" Id INT(20) UNSIGNED NOT NULL AUTO_INCREMENT ,"
				 +" FirstName VARCHAR(100) NOT NULL , LastName VARCHAR(100) NOT NULL , Salutation VARCHAR(10) NULL DEFAULT NULL ,"
				+"Title VARCHAR(100) NOT NULL , "
				 +"BirthDay TIMESTAMP NOT NULL , "
				 +" UserId VARCHAR(100) NOT NULL ,  "
				 +"ExternalPersonId VARCHAR(40)  , Deleted CHAR(1)  , "
				 +"Active CHAR(1) NULL DEFAULT 1, "
				 +"Lang CHAR(2)  , Password VARCHAR(40)  , "
				 +"Gender VARCHAR(40) NOT NULL , Religion VARCHAR(30)  , "
				 +"Flags INT(8) UNSIGNED NOT NULL DEFAULT 0 ,"
				 +"GradeSchemaId INT(20), "
				 +" PRIMARY KEY (Id) )");
		// The key covers all three columns, so the same two persons can be related once per role.
		stat.execute("CREATE  TABLE IF NOT EXISTS PersonRelation ( "
				+" PersonId INT(20) UNSIGNED NOT NULL , "
				 +" RelationPersionId INT(20) UNSIGNED NOT NULL , "
				 +" RoleId INT(20) UNSIGNED NOT NULL , "
				 +" PRIMARY KEY (PersonId, RelationPersionId, RoleId))");
		// This table has no primary key, so the same person and role pair can be stored more than
		// once.
		stat.execute("CREATE  TABLE IF NOT EXISTS PersonRole (PersonId INT(20) UNSIGNED NOT NULL ,"
				+"RoleId INT(20) UNSIGNED NOT NULL)");
		// RoleId is part of the key, so one person can belong to the same class several times
		// under different roles.
		stat.execute("CREATE  TABLE IF NOT EXISTS PersonSchoolClass ( "
				+ "PersonId INT(20) UNSIGNED NOT NULL , "
				+ "SchoolClassId INT(20) UNSIGNED NOT NULL , RoleId INT(20) UNSIGNED NOT NULL , "
				+ "PRIMARY KEY (PersonId, SchoolClassId, RoleId))");
		stat.execute("CREATE  TABLE IF NOT EXISTS PresenceEntry ( "
				 +" Id INT(20) UNSIGNED NOT NULL AUTO_INCREMENT , "
				 +" RegisterId INT(20) UNSIGNED NOT NULL , "
				 +" PresenceCategoryId INT(20) UNSIGNED NOT NULL , "
				 +" PersonId INT(20) UNSIGNED NOT NULL , "
				 +" Text VARCHAR(100) NOT NULL ,  "
				 +"Delay TINYINT(4) NOT NULL ,  "
				 +"ChangeDate TIMESTAMP NOT NULL ,  "
				 +"ChangeType CHAR(1) NOT NULL ,  "
				 +"SyncUuid CHAR(36) NOT NULL ,  "
				 +"PRIMARY KEY (Id))");
		// The tab characters inside these SQL strings are only whitespace to the database.
		stat.execute("CREATE  TABLE IF NOT EXISTS Role ("
 				+"\t\t  Id INT(20) UNSIGNED NOT NULL AUTO_INCREMENT ,"
 				 +"\t\t  Category VARCHAR(40) NOT NULL ,"
 				 +"\t\t  NameId VARCHAR(40) NOT NULL ,"
 				 +"\t\t  Pub VARCHAR(40) ,"
 				 +"\t\t  PRIMARY KEY (Id) )");
		stat.execute("CREATE  TABLE IF NOT EXISTS Room ("
 				+ "\t\t  Id INT(20) UNSIGNED NOT NULL AUTO_INCREMENT ,"
 				 +"\t\t  NameId VARCHAR(30) NOT NULL ,"
 				 +"\t\t  PRIMARY KEY (Id) )");
		// SchoolClassCategoryId is nullable, so a class may exist without a category.
		stat.execute("CREATE  TABLE IF NOT EXISTS SchoolClass ("
 				 +"\t\t  Id INT(20) UNSIGNED NOT NULL AUTO_INCREMENT ,"
 				 +"\t\t  Name VARCHAR(100) NOT NULL ,"
 				+"\t\t  SchoolClassCategoryId INT(11),"
 				 +"\t\t  PRIMARY KEY (Id) )");
		stat.execute("CREATE  TABLE IF NOT EXISTS SchoolClassCategory ("
 				+"\t\t Id INT(11) UNSIGNED NOT NULL AUTO_INCREMENT ,"
 				+"\t\t Name VARCHAR(100) NOT NULL, "
 				+"\t\t PRIMARY KEY (Id) )");
		// ShortKey allows at most four characters; the seeded keys "MA" and "DE" fit.
		stat.execute("CREATE  TABLE IF NOT EXISTS Subject ("
						+"\t\t  Id INT(20) UNSIGNED NOT NULL AUTO_INCREMENT ,"
								+"\t\t  SubjectCategoryId INT(20) UNSIGNED NOT NULL ,"
										+"\t\t  ShortKey VARCHAR(4) NOT NULL ,"
														+"\t\t  NameId VARCHAR(100) NOT NULL ,"
														+"\t\t  TeacherId INT(11) ,"
								  								+"\t\t  PRIMARY KEY (Id) )");
		stat.execute("CREATE  TABLE IF NOT EXISTS SubjectCategory ("
 						+"\t\t  Id INT(20) UNSIGNED NOT NULL AUTO_INCREMENT ,"
 						+"\t\t ShortId varchar(80) NOT NULL, "
 						+"\t\t ShortName VARCHAR( 80 ) NULL,"
 						+"\t\t LongName VARCHAR( 80 ) NULL,"
 						+"\t\t  PRIMARY KEY (Id) )");
		// Unlike the other link tables, this one has its own auto-increment Id instead of a
		// composite key. As a result, the same subject and class pair can be stored more than
		// once, each time with its own scheme name.
		stat.execute("CREATE  TABLE IF NOT EXISTS SubjectSchoolClass ("
				+ "Id INT (20)UNSIGNED NOT NULL AUTO_INCREMENT,"
				+ "GradeSchemaID VARCHAR(30), "
				+ "SubjectId INT(20) UNSIGNED NOT NULL , "
				+ "SchoolClassId INT(20) UNSIGNED NOT NULL , "
				+ "PRIMARY KEY (Id))");
		stat.execute("CREATE  TABLE IF NOT EXISTS TeacherSubject ("
				 +"\t\t  PersonId INT(20) UNSIGNED NOT NULL ,"
				 +"\t\t  SubjectId INT(20) UNSIGNED NOT NULL ,"
				 +"\t\t  PRIMARY KEY (PersonId, SubjectId) )");
		// The NOT NULL columns without a default are CategoryId, Preference, Company, CountryIso,
		// ChangeType, SyncUuid, Status and City. The seed channel sets each of them. ChangeDate
		// falls back to the current timestamp when an insert omits it.
		stat.execute("CREATE  TABLE IF NOT EXISTS Channel ("
				 +"\t\t  Id INT(20) UNSIGNED NOT NULL AUTO_INCREMENT ,"
				 +"\t\t  CategoryId INT(20) UNSIGNED NOT NULL ,"
				 +"\t\t  Preference TINYINT(3) UNSIGNED NOT NULL ,"
				 +"\t\t  Company VARCHAR(100) NOT NULL ,"
				 +"\t\t  Address VARCHAR(100) NULL DEFAULT NULL ,"
				 +"\t\t  Street VARCHAR(100) NULL DEFAULT NULL ,"
				 +"\t\t  Zip VARCHAR(20) NULL DEFAULT NULL ,"
				 +"\t\t  CountryIso VARCHAR(10) NOT NULL ,"
				 +"\t\t  Phone VARCHAR(20) NULL DEFAULT NULL ,"
				 +"\t\t  Email VARCHAR(100) NULL DEFAULT NULL ,"
				 +"\t\t  Fax VARCHAR(20) NULL DEFAULT NULL ,"
				 +"\t\t  Other VARCHAR(100) NULL DEFAULT NULL ,"
				 +"\t\t  ChangeDate TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ,"
				 +"\t\t  ChangeType CHAR(1) NOT NULL ,"
				 +"\t\t  SyncUuid CHAR(36) NOT NULL ,"
				 +"\t\t  Status VARCHAR(20) NOT NULL ,"
						+"\t\t  City VARCHAR(45) NOT NULL ,"
				 +"\t\t  PRIMARY KEY (Id) )");
		// The key is the person and channel pair, so each pair can be linked only once. ChangeType
		// defaults to 1 and SyncUuid may stay null.
		stat.execute("CREATE  TABLE IF NOT EXISTS PersonChannel ("
 						+"\t\t  PersonId INT(20) UNSIGNED NOT NULL ,"
 						+"\t\t  ChannelId INT(20) UNSIGNED NOT NULL ,"
 						+"\t\t  ChangeDate TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ,"
 						+"\t\t  ChangeType CHAR(1) NULL DEFAULT 1 ,"
 						+"\t\t  SyncUuid CHAR(36) NULL DEFAULT NULL ,"
 						+"\t\t  PRIMARY KEY (PersonId, ChannelId))");
		// Every column except Id is nullable. The name column carries the same strings that
		// GradeSchemaEntry, Grades and SubjectSchoolClass use as scheme identifiers.
		stat.execute("CREATE  TABLE IF NOT EXISTS GradeSchema ("
 						+"\t\t  Id INT UNSIGNED NOT NULL AUTO_INCREMENT ,"
 						+"\t\t  name VARCHAR(45) Null,"
 						+"\t\t  comment VARCHAR(2000) NULL ,"
 						+"\t\t  UsedFor VARCHAR(45) NULL ,"
						+"\t\t  GradeUnitNameId VARCHAR(30) NULL ,"
 						+"\t\t  CalculationAlgorythmName VARCHAR(45) NULL ,"
 						+"\t\t  UnitTranslationAlgorithmName VARCHAR(45) NULL ,"
 						+"\t\t  PRIMARY KEY (Id) )");
		// GradeSchemaId is a VARCHAR holding the scheme's name, not its numeric Id. GradeWeight is
		// stored per entry, so the weights of one scheme's entries are meant to be read together.
		stat.execute("CREATE  TABLE IF NOT EXISTS GradeSchemaEntry ("
 						+"\t\t  Id INT UNSIGNED NOT NULL AUTO_INCREMENT ,"
 						+"\t\t  GradeSchemaId VARCHAR(30) NOT NULL ,"
 						+"\t\t  Name VARCHAR(45) NULL ,"
 						+"\t\t  GradeWeight INT NULL ,"
 						+"\t\t  PRIMARY KEY (Id) )");


		// The statement can be closed before seeding because none of the seed writes below go
		// through stat.
		stat.close();

		// Seeding runs only while the Person table is empty, so a second call on a database that
		// already holds rows adds no second copy of the seed.
		if (PersonFactory.getInstance().retrieve().length == 0) {
			createFirstStatment();
		}
	}
	
	/**
	 * Has no emptiness check of its own; that guard sits in createTabel. The inserts run in a
	 * fixed order, and later rows name earlier or later rows by literal ids. For example, person 1
	 * becomes "Test Schüler", subject 1 becomes "Mathematik" and school class category 1 becomes
	 * "Klasse". These ids hold only if each table starts numbering at 1.
	 */
	public static void createFirstStatment()
	{
		
		//GradeSchemaEntry
		
		IGradeSchemaEntry gSchemaDB = GradeSchemaEntryFactory.getInstance();
		
		// Each scheme gets two entries weighted 40 and 60, which sum to 100 and match the "40:60"
		// in the scheme comments further down.
		GradeSchemaEntry gse = new GradeSchemaEntry();
		gse.setGradeSchemaId("Standard 1-6");
		gse.setName("mündlich");
		gse.setGradeWeight(40);
		gSchemaDB.add(gse);
		GradeSchemaEntry gse1 = new GradeSchemaEntry();
		gse1.setGradeSchemaId("Standard 1-6");
		gse1.setName("schriftlich");
		gse1.setGradeWeight(60);
		gSchemaDB.add(gse1);
		// The plus/minus scheme has the same two entries and the same 40:60 weighting.
		GradeSchemaEntry gse2 = new GradeSchemaEntry();
		gse2.setGradeSchemaId("Standard 1-6 plus/minus");
		gse2.setName("mündlich");
		gse2.setGradeWeight(40);
		gSchemaDB.add(gse2);
		GradeSchemaEntry gse3 = new GradeSchemaEntry();
		gse3.setGradeSchemaId("Standard 1-6 plus/minus");
		gse3.setName("schriftlich");
		gse3.setGradeWeight(60);
		gSchemaDB.add(gse3);
		
		//SchoolClass
		
		ISchoolClass sCDb = SchoolClassFactory.getInstance();
		// Class "Demoklasse" gets category id 1 before any category exists. This works because
		// there are no foreign keys, and the id points at "Klasse" once that row is added below as
		// the first category.
		SchoolClass sc = new SchoolClass();
		sc.setName("Demoklasse");
		sc.setSchoolClassCategoryId(1);
		sCDb.add(sc);
		
		//SchoolClassCategory
		
		SchoolClassCategory scc = new SchoolClassCategory();
		scc.setName("Klasse");
		// Each row fetches the factory instance again through getInstance; nothing here relies on
		// keeping one handle.
		ISchoolClassCategory sccDb = SchoolClassCategoryFactory.getInstance();
		sccDb.add(scc);
		
		SchoolClassCategory scc2 = new SchoolClassCategory();
		scc2.setName("Kurs");
		ISchoolClassCategory sccDb2 = SchoolClassCategoryFactory.getInstance();
		sccDb2.add(scc2);
		
		
		SchoolClassCategory scc3 = new SchoolClassCategory();
		scc3.setName("Arbeitsgruppe");
		ISchoolClassCategory sccDb3 = SchoolClassCategoryFactory.getInstance();
		sccDb3.add(scc3);
		
		//SubjectSchoolClass 
		
		SubjectSchoolClass subschcla = new SubjectSchoolClass();
		// Subject ids 1 and 2 point at "Mathematik" and "Deutsch", which are added only at the end
		// of this method. Class id 1 is "Demoklasse".
		subschcla.setSchoolClassId(1);
		subschcla.setSubjectId(1);
		// The scheme is named by its string, the same value stored in
		// GradeSchemaEntry.GradeSchemaId and GradeSchema.name.
		subschcla.setGradeSchemaId("Standard 1-6");
		
		ISubjectSchoolClass subSchoolDb = SubjectSchoolClassFactory.getInstance();
		subSchoolDb.add(subschcla);
		
		SubjectSchoolClass subschcla2 = new SubjectSchoolClass();
		subschcla2.setSchoolClassId(1);
		subschcla2.setSubjectId(2);
		subschcla2.setGradeSchemaId("Standard 1-6");
		
		ISubjectSchoolClass subSchoolDb2 = SubjectSchoolClassFactory.getInstance();
		subSchoolDb2.add(subschcla2);
		
		//Person
		
		Person entry = new Person();
		// Only the fields whose Person columns are NOT NULL without a default are set; Salutation,
		// Lang, Password and the rest stay unset.
		entry.setFirstName("Test");
		entry.setLastName("Schüler");
		entry.setTitle("Anrede");
		entry.setUserId("123456789");
		// The birthday is simply the moment of seeding, taken from getTimestamp.
		entry.setBirthDay(getTimestamp());
		entry.setGender("1");
		
		IPerson userDB = PersonFactory.getInstance();
			
		userDB.add(entry);
		
		// This second person would get id 2. Only person 1 is linked to a channel and a class
		// below.
		Person entry2 = new Person();
		entry2.setFirstName("Admin");
		entry2.setLastName("Admin");
		entry2.setTitle("Herr");
		entry2.setUserId("1234567899");
		entry2.setBirthDay(getTimestamp());
		entry2.setGender("1");
		
		IPerson userDB2 = PersonFactory.getInstance();
			
		userDB2.add(entry2);
		//Channel
		
		
		
		Channel channel = new Channel();
		// Sets every Channel column that is NOT NULL without a default. ChangeDate is set
		// explicitly, even though the table would default it.
		channel.setAddress("Test Schüler");
		channel.setCity("Ort");
		channel.setStreet("Straße");
		channel.setZip("12345");
		channel.setPreference(1);
		channel.setCategoryId(1);
		channel.setCompany("Schule");
		channel.setCountryIso("De");
		channel.setChangeType("1");
		channel.setSyncUuid("1");
		channel.setStatus("1");
		channel.setChangeDate(getTimestamp());
		
		
		
		IChannel channelDB = ChannelFactory.getInstance();
		channelDB.add(channel);
		
		//PersonChannel
		
		PersonChannel personChannel = new PersonChannel();
		
		// The public fields are assigned directly instead of through setters. The pair (1, 1)
		// links the first channel to the first person, "Test Schüler".
		personChannel.ChannelID = 1;
		personChannel.PersonID = 1;
		personChannel.setChangeDate(getTimestamp());
		
		
		
		IPersonChannel personChannelDB = PersonChannelFactory.getInstance();
		personChannelDB.add(personChannel);
		
		//PersonSchoolClass
		
		PersonSchoolClass entry3 = new PersonSchoolClass();
		// Puts person 1 into school class 1, "Demoklasse".
		entry3.setSchoolClassId(1);
		entry3.setPersonId(1);
		IPersonSchoolClass userDB4 = PersonSchoolClassFactory.getInstance();
			
		userDB4.add(entry3);
		
		//Grade 
		
		Grade grade = new Grade();
		// The six bands of "Standard 1-6" run 92–100, 81–91.99, 67–80.99, 50–66.99, 30–49.99 and
		// 0–29.99. Each band ends 0.01 below where the next one starts. With two decimal places,
		// every value from 0 to 100 therefore falls into exactly one band; for example, 81.00 is
		// "gut" and 80.99 is "befriedigend".
		grade.setShortNameId("1"); 
		grade.setNameId("sehr gut");
		// The String constructor gives BigDecimal the exact decimal value. A double such as 91.99
		// passed to the BigDecimal(double) constructor would carry binary rounding error.
		BigDecimal a = new BigDecimal("92");
		grade.setCalculationValue(a);	
		BigDecimal b = new BigDecimal("100");
		grade.setCalculationValueEnd(b);
		// The unit name ties this band to the scheme whose GradeUnitNameId is "Standard 1-6".
		grade.setUnitNameId("Standard 1-6");
		
		
		
		IGrade gradeDB = GradeFactory.getInstance();
		gradeDB.add(grade);
		
		Grade grade2 = new Grade();
		grade2.setShortNameId("2"); 
		BigDecimal c = new BigDecimal("81");
		grade2.setNameId("gut");
		grade2.setCalculationValue(c);
		BigDecimal d = new BigDecimal("91.99");
		grade2.setCalculationValueEnd(d);
		grade2.setUnitNameId("Standard 1-6");
		
		
		IGrade gradeDB2 = GradeFactory.getInstance();
		gradeDB2.add(grade2);
		
		Grade grade3 = new Grade();
		grade3.setShortNameId("3"); 
		grade3.setNameId("befriedigend");
		BigDecimal d1 = new BigDecimal("67");
		grade3.setCalculationValue(d1);
		BigDecimal d2 = new BigDecimal("80.99");
		grade3.setCalculationValueEnd(d2);
		grade3.setUnitNameId("Standard 1-6");
		
		
		IGrade gradeDB3 = GradeFactory.getInstance();
		gradeDB3.add(grade3);
		
		Grade grade4 = new Grade();
		grade4.setShortNameId("4"); 
		grade4.setNameId("ausreichend");
		BigDecimal d3 = new BigDecimal("50");
		grade4.setCalculationValue(d3);
		BigDecimal d4 = new BigDecimal("66.99");
		grade4.setCalculationValueEnd(d4);
		grade4.setUnitNameId("Standard 1-6");
		
		
		IGrade gradeDB4 = GradeFactory.getInstance();
		gradeDB4.add(grade4);
		
		Grade grade5 = new Grade();
		grade5.setShortNameId("5"); 
		grade5.setNameId("mangelhaft");
		BigDecimal d5 = new BigDecimal("30");
		grade5.setCalculationValue(d5);
		BigDecimal d6 = new BigDecimal("49.99");
		grade5.setCalculationValueEnd(d6);
		grade5.setUnitNameId("Standard 1-6");
		
		
		IGrade gradeDB5 = GradeFactory.getInstance();
		gradeDB5.add(grade5);
		
		Grade grade6 = new Grade();
		grade6.setShortNameId("6"); 
		grade6.setNameId("ungenügend");
		BigDecimal d7 = new BigDecimal("0");
		grade6.setCalculationValue(d7);
		BigDecimal d8 = new BigDecimal("29.99");
		grade6.setCalculationValueEnd(d8);
		grade6.setUnitNameId("Standard 1-6");

		
		IGrade gradeDB6 = GradeFactory.getInstance();
		gradeDB6.add(grade6);

		
		//GradeSchema gradeSchDb
		
		GradeSchema gradeSch = new GradeSchema();
		// The scheme's name, its GradeUnitNameId, the grades' UnitNameId and the entries'
		// GradeSchemaId all share one string. That string is what joins these rows together.
		gradeSch.setName("Standard 1-6");
		gradeSch.setUsedFor("T");
		gradeSch.setGradeUnitNameId("Standard 1-6");
		gradeSch.setComment("Noten von 1-6 ohne Zwischenwerte. Mit mündlichen und schriftlichen Noten und einer Gewichtung von 40:60");
		
		IGradeSchema gradeSchDb = GradeSchemaFactory.getInstance();
		gradeSchDb.add(gradeSch);
		
		// Grade mit Zwischennoten
		
		
		
		Grade grade1S = new Grade();
		// In "Standard 1-6 plus/minus", each whole band of the plain scheme is split into three
		// sub-bands, with "-" lowest and "+" highest. The outer bounds are kept, so 92–100 becomes
		// 92–94.67, 94.68–97.35 and 97.36–100.
		grade1S.setShortNameId("1-"); 
		grade1S.setNameId("sehr gut -");
		BigDecimal bg = new BigDecimal("92");
		grade1S.setCalculationValue(bg);	
		BigDecimal b1S = new BigDecimal("94.67");
		grade1S.setCalculationValueEnd(b1S);
		grade1S.setUnitNameId("Standard 1-6 plus/minus");
		
		
		
		IGrade gradeDB1S = GradeFactory.getInstance();
		gradeDB1S.add(grade1S);
		
		// Short name "1" occurs in both schemes, so a grade is identified only by its short name
		// together with its unit name.
		Grade grade1m = new Grade();
		grade1m.setShortNameId("1"); 
		grade1m.setNameId("sehr gut");
		BigDecimal a1m = new BigDecimal("94.68");
		grade1m.setCalculationValue(a1m);	
		BigDecimal b1m = new BigDecimal("97.35");
		grade1m.setCalculationValueEnd(b1m);
		grade1m.setUnitNameId("Standard 1-6 plus/minus");
		
		
		
		IGrade gradeDB1m = GradeFactory.getInstance();
		gradeDB1m.add(grade1m);
		
		Grade grade1l = new Grade();
		grade1l.setShortNameId("1+"); 
		grade1l.setNameId("sehr gut +");
		BigDecimal a1l = new BigDecimal("97.36");
		grade1l.setCalculationValue(a1l);	
		BigDecimal b1l = new BigDecimal("100");
		grade1l.setCalculationValueEnd(b1l);
		grade1l.setUnitNameId("Standard 1-6 plus/minus");
		
		
		
		IGrade gradeDB1l = GradeFactory.getInstance();
		gradeDB1l.add(grade1l);
		
		// The band 81–91.99 is split the same way into 81–85.33, 85.34–88.65 and 88.66–91.99.
		Grade grade2m = new Grade();
		grade2m.setShortNameId("2-"); 
		BigDecimal cm = new BigDecimal("81");
		grade2m.setNameId("gut -");
		grade2m.setCalculationValue(cm);
		BigDecimal dm = new BigDecimal("85.33");
		grade2m.setCalculationValueEnd(dm);
		grade2m.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB2m = GradeFactory.getInstance();
		gradeDB2m.add(grade2m);
		
		Grade grade2g = new Grade();
		grade2g.setShortNameId("2"); 
		BigDecimal cg = new BigDecimal("85.34");
		grade2g.setNameId("gut");
		grade2g.setCalculationValue(cg);
		BigDecimal dg = new BigDecimal("88.65");
		grade2g.setCalculationValueEnd(dg);
		grade2g.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB2g = GradeFactory.getInstance();
		gradeDB2g.add(grade2g);
		
		Grade grade2p = new Grade();
		grade2p.setShortNameId("2+"); 
		BigDecimal cp = new BigDecimal("88.66");
		grade2p.setNameId("gut +");
		grade2p.setCalculationValue(cp);
		BigDecimal dp = new BigDecimal("91.99");
		grade2p.setCalculationValueEnd(dp);
		grade2p.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB2p = GradeFactory.getInstance();
		gradeDB2p.add(grade2p);
		
		// The band 67–80.99 becomes 67–71.66, 71.67–76.32 and 76.33–80.99; the "+" band ends where
		// plain grade 3 ends.
		Grade grade3m = new Grade();
		grade3m.setShortNameId("3-"); 
		grade3m.setNameId("befriedigend -");
		BigDecimal d1m = new BigDecimal("67");
		grade3m.setCalculationValue(d1m);
		BigDecimal d2m = new BigDecimal("71.66");
		grade3m.setCalculationValueEnd(d2m);
		grade3m.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB3m = GradeFactory.getInstance();
		gradeDB3m.add(grade3m);
		
		Grade grade3g = new Grade();
		grade3g.setShortNameId("3"); 
		grade3g.setNameId("befriedigend");
		BigDecimal d1g = new BigDecimal("71.67");
		grade3g.setCalculationValue(d1g);
		BigDecimal d2g = new BigDecimal("76.32");
		grade3g.setCalculationValueEnd(d2g);
		grade3g.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB3g = GradeFactory.getInstance();
		gradeDB3g.add(grade3g);
		
		Grade grade3p = new Grade();
		grade3p.setShortNameId("3+"); 
		grade3p.setNameId("befriedigend+");
		BigDecimal d1p = new BigDecimal("76.33");
		grade3p.setCalculationValue(d1p);
		BigDecimal d2p = new BigDecimal("80.99");
		grade3p.setCalculationValueEnd(d2p);
		grade3p.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB3p = GradeFactory.getInstance();
		gradeDB3p.add(grade3p);
		
		// The band 50–66.99 becomes 50–55.66, 55.67–61.32 and 61.33–66.99.
		Grade grade4m = new Grade();
		grade4m.setShortNameId("4-"); 
		grade4m.setNameId("ausreichend-");
		BigDecimal d3m = new BigDecimal("50");
		grade4m.setCalculationValue(d3m);
		BigDecimal d4m = new BigDecimal("55.66");
		grade4m.setCalculationValueEnd(d4m);
		grade4m.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB4m = GradeFactory.getInstance();
		gradeDB4m.add(grade4m);
		
		Grade grade4g = new Grade();
		grade4g.setShortNameId("4"); 
		grade4g.setNameId("ausreichend");
		BigDecimal d3g = new BigDecimal("55.67");
		grade4g.setCalculationValue(d3g);
		BigDecimal d4g = new BigDecimal("61.32");
		grade4g.setCalculationValueEnd(d4g);
		grade4g.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB4g = GradeFactory.getInstance();
		gradeDB4g.add(grade4g);
		
		Grade grade4p = new Grade();
		grade4p.setShortNameId("4+"); 
		grade4p.setNameId("ausreichend+");
		BigDecimal d3p = new BigDecimal("61.33");
		grade4p.setCalculationValue(d3p);
		BigDecimal d4p = new BigDecimal("66.99");
		grade4p.setCalculationValueEnd(d4p);
		grade4p.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB4p = GradeFactory.getInstance();
		gradeDB4p.add(grade4p);
		
		// The band 30–49.99 becomes 30–36.66, 36.67–43.32 and 43.33–49.99.
		Grade grade5m = new Grade();
		grade5m.setShortNameId("5-"); 
		grade5m.setNameId("mangelhaft-");
		BigDecimal d5m = new BigDecimal("30");
		grade5m.setCalculationValue(d5m);
		BigDecimal d6m = new BigDecimal("36.66");
		grade5m.setCalculationValueEnd(d6m);
		grade5m.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB5m = GradeFactory.getInstance();
		gradeDB5m.add(grade5m);
		
		Grade grade5g = new Grade();
		grade5g.setShortNameId("5"); 
		grade5g.setNameId("mangelhaft");
		BigDecimal d5g = new BigDecimal("36.67");
		grade5g.setCalculationValue(d5g);
		BigDecimal d6g = new BigDecimal("43.32");
		grade5g.setCalculationValueEnd(d6g);
		grade5g.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB5g = GradeFactory.getInstance();
		gradeDB5g.add(grade5g);
		
		Grade grade5p = new Grade();
		grade5p.setShortNameId("5+"); 
		grade5p.setNameId("mangelhaft+");
		BigDecimal d5p = new BigDecimal("43.33");
		grade5p.setCalculationValue(d5p);
		BigDecimal d6p = new BigDecimal("49.99");
		grade5p.setCalculationValueEnd(d6p);
		grade5p.setUnitNameId("Standard 1-6 plus/minus");
		
		
		IGrade gradeDB5p = GradeFactory.getInstance();
		gradeDB5p.add(grade5p);
			
		
		// The band 0–29.99 is split into even ten-point steps: 0–9.99, 10–19.99 and 20–29.99.
		Grade grade6m = new Grade();
		grade6m.setShortNameId("6-"); 
		grade6m.setNameId("ungenügend-");
		BigDecimal d7m = new BigDecimal("0");
		grade6m.setCalculationValue(d7m);
		BigDecimal d8m = new BigDecimal("9.99");
		grade6m.setCalculationValueEnd(d8m);
		grade6m.setUnitNameId("Standard 1-6 plus/minus");

		
		IGrade gradeDB6m = GradeFactory.getInstance();
		gradeDB6m.add(grade6m);
		
		Grade grade6g = new Grade();
		grade6g.setShortNameId("6"); 
		grade6g.setNameId("ungenügend");
		BigDecimal d7g = new BigDecimal("10");
		grade6g.setCalculationValue(d7g);
		BigDecimal d8g = new BigDecimal("19.99");
		grade6g.setCalculationValueEnd(d8g);
		grade6g.setUnitNameId("Standard 1-6 plus/minus");

		
		IGrade gradeDB6g = GradeFactory.getInstance();
		gradeDB6g.add(grade6g);
		
		Grade grade6p = new Grade();
		grade6p.setShortNameId("6+"); 
		grade6p.setNameId("ungenügend +");
		BigDecimal d7p = new BigDecimal("20");
		grade6p.setCalculationValue(d7p);
		BigDecimal d8p = new BigDecimal("29.99");
		grade6p.setCalculationValueEnd(d8p);
		grade6p.setUnitNameId("Standard 1-6 plus/minus");

		
		IGrade gradeDB6p = GradeFactory.getInstance();
		gradeDB6p.add(grade6p);
		
		//GradeSchema gradeSchDB 
		
		GradeSchema gradeSch1 = new GradeSchema();
		// Uses the same shared string as the plus/minus grades and entries above, so they join to
		// this scheme.
		gradeSch1.setName("Standard 1-6 plus/minus");
		gradeSch1.setUsedFor("T");
		gradeSch1.setGradeUnitNameId("Standard 1-6 plus/minus");
		gradeSch1.setComment("Noten von 1-6 mit Zwischenwerten.  Mit mündlichen und schriftlichen Noten und einer Gewichtung von 40:60");
		
		IGradeSchema gradeSchDb1 = GradeSchemaFactory.getInstance();
		gradeSchDb1.add(gradeSch1);
		
		
		
		//SubjectCategory 
		
		SubjectCategory subCat = new SubjectCategory();
		// This is the first category, so it gets id 1, which both subjects below refer to.
		subCat.setLongName("Unterrichtsfach");
		subCat.setShortId("UF");
		subCat.setShortName("Fach");
		
		ISubjectCategory suCatDb = SubjectCategoryFactory.getInstance();
		suCatDb.add(subCat);
		
		//Subject
	
		Subject sub = new Subject();
		// As the first subject, this gets id 1, the id the first SubjectSchoolClass row already
		// uses. Its ShortKey fits the four-character column.
		sub.setNameId("Mathematik");
		sub.setShortKey("MA");
		sub.setSubjectCategoryId(1);
		
	
		ISubject subDb = SubjectFactory.getInstance();
		subDb.add(sub);
		
		// Gets id 2 and so matches the second SubjectSchoolClass row.
		Subject sub2 = new Subject();
		sub2.setNameId("Deutsch");
		sub2.setShortKey("DE");
		sub2.setSubjectCategoryId(1);
		
		ISubject subDb2 = SubjectFactory.getInstance();
		subDb2.add(sub2);
		
		
	}
		
		/**
		 * Returns the current time with millisecond precision from Date.getTime. Each call takes a
		 * new reading, so seed rows can differ by a few milliseconds.
		 */
		private static Timestamp getTimestamp() {
			Date date = new Date();
			Timestamp ts = new Timestamp(date.getTime());
			return ts;
		}



	}
