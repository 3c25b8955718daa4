/*
 * Stores and reads three kinds of records in one local SQLite database: patient profiles, dated
 * blood-test and PCR results, and medication alarm schedules, plus a read-only list of state
 * names. A caller builds a DBAdapter with a Context, calls open() to get the writable handle that
 * every insert, query, update and delete uses, and calls close() when finished. The nested
 * DatabaseHelper creates the tables and fills the state list the first time the database file is
 * opened. Each write method copies its arguments into ContentValues keyed by the column-name
 * constants, so a constant's string must match a column in the CREATE TABLE statements.
 */
package com.lorletro.cmmsociety;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Methods here reach tables only through the db field, so open() must succeed before any of them
 * is called; until then db is null and every call throws NullPointerException.
 */
public class DBAdapter {
    public static final String firstname = "FirstName";
    public static final String lastname = "LastName";
    public static final String doctor = "Doctor";
    public static final String hospital = "Hospital";
    public static final String date = "Date";
    public static final String state = "State";
    public static final String gleevec = "gleevec";
    public static final String sprycel = "sprycel";
    public static final String tasigna = "tasigna";
    public static final String bosutinub = "bosutinub";
    public static final String ponatinib = "ponatinib";
    /**
     * These five constants hold the same strings as gleevec through ponatinib, so either set names
     * the same column in ProfileTable and Alarm.
     */
    public static final String glee = "gleevec";
    public static final String spry = "sprycel";
    public static final String tasi = "tasigna";
    public static final String bosu = "bosutinub";
    public static final String pona = "ponatinib";
    public static final String not_sure = "not_sure";
    public static final String i_prefer = "i_prefer";
    public static final String side_effect = "side_effect";
    public static final String to_improve = "to_improve";
    public static final String other = "other";
    public static final String diagnosis = "diagnosis_state";
    public static final String image = "image";
    public static final String dat_img = "date_image";
    public static final String profile_id = "profile_id";
    public static final String pcr_date = "pcr_date";
    public static final String wbc = "wbc";
    public static final String rbc = "rbc";
    public static final String hemoglobin = "hemoglobin";
    public static final String hematocrit = "hematocrit";
    public static final String mcv = "mcv";
    public static final String mch = "mch";
    public static final String mchc = "mchc";
    public static final String platelet = "platelet";
    public static final String neutrophils = "neutrophils";
    public static final String lymphocyes = "lymphocyes";
    public static final String monocytes = "monocytes";
    public static final String eosinophils = "eosinophils";
    public static final String basophils = "basophils";
    public static final String granulocytes = "granulocytes";
    public static final String fish = "fish";
    public static final String pcr_percent = "pcr_percent";
    public static final String pcr_log = "pcr_log";
    public static final String drugs_1 = "drugs_1";
    public static final String drugs_2 = "drugs_2";
    public static final String drugs_3 = "drugs_3";
    public static final String drugs_4 = "drugs_4";
    public static final String drugs_5 = "drugs_5";
    /**
     * pcr_dat_id and id_alarm are lowercase "id" while id is "ID"; SQLite column names are
     * case-insensitive, so each matches the ID or id primary key of its table.
     */
    public static final String pcr_dat_id = "id";
    public static final String id = "ID";
    public static final String id_alarm = "id";
    public static final String tim = "time";
    public static final String dat = "date";
    public static final String forevr = "forever";
    public static final String sun = "sunday";
    public static final String mon = "monday";
    public static final String tues = "tuesday";
    public static final String wed = "wednesday";
    public static final String thrus = "thrusday";
    public static final String fri = "friday";
    /**
     * Several values carry their own spelling, such as "thrusday" and "saturaday"; they must stay
     * exactly as in the Alarm CREATE TABLE statement or puts and queries will name a column that
     * does not exist.
     */
    public static final String sat = "saturaday";
    public static final String mor = "more";
    public static final String mor1 = "more_1";
    public static final String mor2 = "more_2";
    public static final String mor3 = "more_3";
    public static final String mor4 = "more_4";
    public static final String mor5 = "more_5";
    public static final String mor6 = "more_6";
    public static final String mor7 = "more_7";
    public static final String mor8 = "more_8";
    public static final String mor9 = "more_9";
    public static final String mor10 = "more_10";
    public static final String pil = "pill";
    public static final String ski = "skip";
    public static final String ovrride = "override";
    public static final String switc = "switch";
    public static final String compl = "complete";
    private static final String TAG = "DBAdapter";
    /**
     * One database file holds every table, and DATABASE_VERSION is the number SQLiteOpenHelper
     * compares against the file to decide whether onCreate or onUpgrade runs.
     */
    private static final String DATABASE_NAME = "PCR_DB";
    /**
     * These table names are static but not final; every method reads them on each call, so
     * reassigning one redirects all later reads and writes for that table.
     */
    private static String DATABASE_TABLE = "ProfileTable";
    private static String DATABASE_TABLE2 = "Pcr_data";
    private static String DATABASE_TABLE3 = "Alarm";
    private static final int DATABASE_VERSION = 1;
    private final Context context;
    /**
     * The helper owns the connection; db is the handle it hands out, cached here so every method
     * shares the same connection until close().
     */
    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    /**
     * Building the helper only records the name and version; no file is opened or created until
     * open() calls getWritableDatabase().
     */
    public DBAdapter(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * getWritableDatabase() creates the file and runs DatabaseHelper.onCreate on first use, so the
     * state list and empty tables exist once this returns; it throws SQLException if the database
     * cannot be opened. Returning this lets a caller write new DBAdapter(ctx).open().
     */
    public DBAdapter open() throws SQLException {
        db = DBHelper.getWritableDatabase();

        return this;

    }

    /**
     * Closing the helper closes the db handle as well; later calls on this adapter need open()
     * again.
     */
    public void close() {
        DBHelper.close();
    }


    //---INSERT A pcr data
    public long Pcr_data(int Profile_id, String Date, float Wbc, float Rbc, float Hemoglobin, float Hematocrit, float Mcv, float Mch, float Mchc, float Platelet, float Neutrophils, float Lymphocyes, float Monocytes, float Eosinophils, float Basophils, float Granulocytes, float Fish, float Pcr_log, float Pcr_percent) {

        // The primary key is not put, so SQLite assigns the next ID; insert returns that row ID,
        // or -1 if the insert fails.
        ContentValues pcr_initialValues = new ContentValues();
        pcr_initialValues.put(profile_id, Profile_id);
        pcr_initialValues.put(pcr_date, Date);
        pcr_initialValues.put(wbc, Wbc);
        pcr_initialValues.put(rbc, Rbc);
        pcr_initialValues.put(hemoglobin, Hemoglobin);
        pcr_initialValues.put(hematocrit, Hematocrit);
        pcr_initialValues.put(mcv, Mcv);
        pcr_initialValues.put(mch, Mch);
        pcr_initialValues.put(mchc, Mchc);
        pcr_initialValues.put(platelet, Platelet);
        pcr_initialValues.put(neutrophils, Neutrophils);
        pcr_initialValues.put(lymphocyes, Lymphocyes);
        pcr_initialValues.put(monocytes, Monocytes);
        pcr_initialValues.put(eosinophils, Eosinophils);
        pcr_initialValues.put(basophils, Basophils);
        pcr_initialValues.put(granulocytes, Granulocytes);
        pcr_initialValues.put(fish, Fish);
        pcr_initialValues.put(pcr_log, Pcr_log);
        pcr_initialValues.put(pcr_percent, Pcr_percent);

        // A row is written even if another row already has the same pcr_date; getPcr_dataOfDate
        // lets a caller check for that first.
        return db.insert(DATABASE_TABLE2, null, pcr_initialValues);


    }

    //---INSERT a alram in the database---
    public long alram_data(String Gleevec, String Sprycel, String Tasigna, String Bosutinub, String Ponatinib,  String Pill, String Time, String Date, int Date_img, int Forever, int Sunday, int Monday, int Tuesday, int Wednesday, int Thrusday, int Friday,  int Saturaday, int More, int More_1, int More_2, int More_3, int More_4, int More_5, int More_6, int More_7, int More_8, int More_9, int More_10, int Skip, int Override, int Switch,int Complete) {
        // Every column except id is written, so the returned row ID is the key that
        // get_AlarmDataById, updateAlarmData and the update methods take later.
        ContentValues alarm_initialValues = new ContentValues();
        alarm_initialValues.put(gleevec, Gleevec);
        alarm_initialValues.put(sprycel, Sprycel);
        alarm_initialValues.put(tasigna, Tasigna);
        alarm_initialValues.put(bosutinub, Bosutinub);
        alarm_initialValues.put(ponatinib, Ponatinib);
        alarm_initialValues.put(pil, Pill);
        alarm_initialValues.put(tim, Time);
        alarm_initialValues.put(dat, Date);
        alarm_initialValues.put(dat_img, Date_img);
        alarm_initialValues.put(forevr, Forever);
        alarm_initialValues.put(sun, Sunday);
        alarm_initialValues.put(mon, Monday);
        alarm_initialValues.put(tues, Tuesday);
        alarm_initialValues.put(wed, Wednesday);
        alarm_initialValues.put(thrus, Thrusday);
        alarm_initialValues.put(fri, Friday);
        alarm_initialValues.put(sat, Saturaday);
        alarm_initialValues.put(mor, More);
        alarm_initialValues.put(mor1, More_1);
        alarm_initialValues.put(mor2, More_2);
        alarm_initialValues.put(mor3, More_3);
        alarm_initialValues.put(mor4, More_4);
        alarm_initialValues.put(mor5, More_5);
        alarm_initialValues.put(mor6, More_6);
        alarm_initialValues.put(mor7, More_7);
        alarm_initialValues.put(mor8, More_8);
        alarm_initialValues.put(mor9, More_9);
        alarm_initialValues.put(mor10, More_10);
        alarm_initialValues.put(ski, Skip);
        alarm_initialValues.put(ovrride, Override);
        alarm_initialValues.put(switc, Switch);
        alarm_initialValues.put(compl, Complete);
        // Returns the new id, or -1 if SQLite rejects the row.
        return db.insert(DATABASE_TABLE3, null, alarm_initialValues);
    }


    //---INSERT a contact into the database---
    public long insertContact(String Fname, String Lname, String Doctor, String Hospital, String Date, String State, int Diagosed, String Gleevec, String Sprycel, String Tasigna, String Bosutinub, String Ponatinib, int Side_effect, int To_improve, int Not_sure, int I_prefer, int Other, int Image, int Drugs_1, int Drugs_2, int Drugs_3, int Drugs_4, int Drugs_5) {
        // Profile rows get their ID from SQLite; the int columns such as diagnosis_state,
        // side_effect and drugs_1 to drugs_5 are stored as whatever numbers the caller passes.
        ContentValues initialValues = new ContentValues();
        initialValues.put(firstname, Fname);
        initialValues.put(lastname, Lname);
        initialValues.put(doctor, Doctor);
        initialValues.put(hospital, Hospital);
        initialValues.put(date, Date);
        initialValues.put(state, State);
        initialValues.put(diagnosis, Diagosed);
        initialValues.put(gleevec, Gleevec);
        initialValues.put(sprycel, Sprycel);
        initialValues.put(tasigna, Tasigna);
        initialValues.put(bosutinub, Bosutinub);
        initialValues.put(ponatinib, Ponatinib);
        initialValues.put(side_effect, Side_effect);
        initialValues.put(to_improve, To_improve);
        initialValues.put(not_sure, Not_sure);
        initialValues.put(i_prefer, I_prefer);
        initialValues.put(other, Other);
        initialValues.put(image, Image);
        initialValues.put(drugs_1, Drugs_1);
        initialValues.put(drugs_2, Drugs_2);
        initialValues.put(drugs_3, Drugs_3);
        initialValues.put(drugs_4, Drugs_4);
        initialValues.put(drugs_5, Drugs_5);

        return db.insert(DATABASE_TABLE, null, initialValues);
    }

    //---DELETE a particular contact---
    public boolean deleteContact(long rowId) {
        // The row ID is a long joined straight into the WHERE clause, for example ID=3; the result
        // is true only when at least one row was removed, so an ID that matches nothing gives
        // false.
        return db.delete(DATABASE_TABLE, id + "=" + rowId, null) > 0;
    }

    //---RETRIEVE all the contacts---
    public Cursor getAllContacts() {
        // No selection and no ORDER BY are given, so every profile row is returned in the order
        // SQLite happens to yield; the returned cursor starts before the first row.
        return db.query(DATABASE_TABLE, new String[]{id, firstname, lastname, doctor, hospital, date, state, diagnosis,
                gleevec, sprycel, tasigna, bosutinub, ponatinib, side_effect, to_improve,
                not_sure, i_prefer, other, image, drugs_1, drugs_2, drugs_3, drugs_4, drugs_5}, null, null, null, null, null);
    }

    /**
     * The projection lists all 33 Alarm columns in table order, so callers may read by index: 0 is
     * id, 1 to 5 are the five drug columns, and 32 is complete.
     */
    public Cursor get_AlarmData() {
        return db.query(DATABASE_TABLE3, new String[]{id_alarm, gleevec, sprycel, tasigna, bosutinub, ponatinib, pil,
                tim, dat, dat_img, forevr, sun, mon, tues, wed, thrus, fri,
                sat, mor, mor1, mor2, mor3, mor4, mor5, mor6, mor7, mor8, mor9,
                mor10, ski, ovrride, switc, compl}, null, null, null, null, null);
    }

    /**
     * Same projection as get_AlarmData, limited to the row whose id equals rowId; the cursor holds
     * zero or one row because id is the primary key.
     */
    public Cursor get_AlarmDataById(long rowId) {
        return db.query(DATABASE_TABLE3, new String[]{id_alarm, gleevec, sprycel, tasigna, bosutinub, ponatinib, pil,
                tim, dat, dat_img, forevr, sun, mon, tues, wed, thrus, fri,
                sat, mor, mor1, mor2, mor3, mor4, mor5, mor6, mor7, mor8, mor9,
                mor10, ski, ovrride, switc, compl}, id_alarm + "=" + rowId, null, null, null, null);
    }

    /**
     * Changes only the switch column of one alarm and leaves the rest of the row as it was, unlike
     * update_alram_data which rewrites every column; returns false when no row has that id.
     */
    public boolean updateAlarmData(long rowId, int switcvalue)
    {
        ContentValues args = new ContentValues();

        args.put(switc, switcvalue);

       return db.update(DATABASE_TABLE3,args,id_alarm + "=" + rowId,null) > 0;

    }


    //--get pcr data of patient --
    public Cursor getPcr_data() {
        // Rows are sorted by pcr_date descending, and because that column is TEXT the comparison
        // goes character by character, so for example "9" sorts above "10".
        return db.query(DATABASE_TABLE2, new String[]{id, profile_id, pcr_date, wbc, rbc,
                hemoglobin, hematocrit, mcv, mch, mchc, platelet, neutrophils, lymphocyes, monocytes, eosinophils, basophils,
                granulocytes, fish, pcr_log, pcr_percent}, null, null, null, null, pcr_date + " DESC");
    }

    /**
     * Deletes every Pcr_data row whose pcr_date equals the given string, not only one; the date is
     * passed as a bound argument, so quotes in it cannot change the statement.
     */
    public boolean deletPcr_data(String date) {

        return db.delete(DATABASE_TABLE2, pcr_date + "=?", new String[]{date}) > 0;

    }



    //---RETRIEVE the state list---
    public Cursor getstate() throws SQLException {
        // The one column of state_table is named Alabama but holds every state name loaded in
        // onCreate.
        Cursor mCursor =
                db.query("state_table", new String[]{"Alabama"}, null, null, null, null, null);
        // moveToFirst leaves the first row current, so a caller that loops with moveToNext()
        // before reading will skip that row; on an empty table moveToFirst returns false and the
        // cursor is still returned.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    //---UPDATE a contact---
    public boolean updateContact(long rowId, String Fname, String Lname, String Doctor, String Hospital, String Date, String State, int Diagosed, String Gleevec, String Sprycel, String Tasigna, String Bosutinub, String Ponatinib, int Side_effect, int To_improve, int Not_sure, int I_prefer, int Other, int Image, int Drugs_1, int Drugs_2, int Drugs_3, int Drugs_4, int Drugs_5) {
        // Every profile column is overwritten, so a caller changing one field must pass the
        // current values of all the others or they will be replaced.
        ContentValues args = new ContentValues();
        args.put(firstname, Fname);
        args.put(lastname, Lname);
        args.put(doctor, Doctor);
        args.put(hospital, Hospital);
        args.put(date, Date);
        args.put(state, State);
        args.put(diagnosis, Diagosed);
        args.put(gleevec, Gleevec);
        args.put(sprycel, Sprycel);
        args.put(tasigna, Tasigna);
        args.put(bosutinub, Bosutinub);
        args.put(ponatinib, Ponatinib);
        args.put(side_effect, Side_effect);
        args.put(to_improve, To_improve);
        args.put(not_sure, Not_sure);
        args.put(i_prefer, I_prefer);
        args.put(other, Other);
        args.put(image, Image);
        args.put(drugs_1, Drugs_1);
        args.put(drugs_2, Drugs_2);
        args.put(drugs_3, Drugs_3);
        args.put(drugs_4, Drugs_4);
        args.put(drugs_5, Drugs_5);

        // Returns true when the row with this ID existed and was updated.
        return db.update(DATABASE_TABLE, args, id + "=" + rowId, null) > 0;
    }

    //----update pcr_data-----
    public boolean updatePcr_data(long rowId, int Profile_id, String Date, float Wbc, float Rbc, float Hemoglobin, float Hematocrit, float Mcv, float Mch, float Mchc, float Platelet, float Neutrophils, float Lymphocyes, float Monocytes, float Eosinophils, float Basophils, float Granulocytes, float Fish, float Pcr_log, float Pcr_percent) {
        // All Pcr_data columns except ID are replaced, including profile_id, so a record can be
        // moved to another profile by passing a different Profile_id.
        ContentValues update_pcr_initialValues = new ContentValues();
        update_pcr_initialValues.put(profile_id, Profile_id);
        update_pcr_initialValues.put(pcr_date, Date);
        update_pcr_initialValues.put(wbc, Wbc);
        update_pcr_initialValues.put(rbc, Rbc);
        update_pcr_initialValues.put(hemoglobin, Hemoglobin);
        update_pcr_initialValues.put(hematocrit, Hematocrit);
        update_pcr_initialValues.put(mcv, Mcv);
        update_pcr_initialValues.put(mch, Mch);
        update_pcr_initialValues.put(mchc, Mchc);
        update_pcr_initialValues.put(platelet, Platelet);
        update_pcr_initialValues.put(neutrophils, Neutrophils);
        update_pcr_initialValues.put(lymphocyes, Lymphocyes);
        update_pcr_initialValues.put(monocytes, Monocytes);
        update_pcr_initialValues.put(eosinophils, Eosinophils);
        update_pcr_initialValues.put(basophils, Basophils);
        update_pcr_initialValues.put(granulocytes, Granulocytes);
        update_pcr_initialValues.put(fish, Fish);
        update_pcr_initialValues.put(pcr_log, Pcr_log);
        update_pcr_initialValues.put(pcr_percent, Pcr_percent);

        // Unlike the profile methods, the row ID is passed as a bound argument rather than joined
        // into the SQL text.
        return db.update(DATABASE_TABLE2, update_pcr_initialValues, id + "=?", new String[]{String.valueOf(rowId)}) > 0;


    }


    //----update Alarm data PCR completed-----

    public boolean update_alram_dataComplete(String Gleevec, String Sprycel, String Tasigna, String Bosutinub, String Ponatinib,  String Pill, String Time, String Date, int Date_img, int Forever, int Sunday, int Monday, int Tuesday, int Wednesday, int Thrusday, int Friday,  int Saturaday, int More, int More_1, int More_2, int More_3, int More_4, int More_5, int More_6, int More_7, int More_8, int More_9, int More_10, int Skip, int Override, int Switch,int Complete, long rowId)
    {
        // This method writes the same 32 columns as update_alram_data; the only difference is that
        // rowId comes last in its argument list, so call sites must match that order.
        ContentValues alarm_initialValues = new ContentValues();
        alarm_initialValues.put(gleevec, Gleevec);
        alarm_initialValues.put(sprycel, Sprycel);
        alarm_initialValues.put(tasigna, Tasigna);
        alarm_initialValues.put(bosutinub, Bosutinub);
        alarm_initialValues.put(ponatinib, Ponatinib);
        alarm_initialValues.put(pil, Pill);
        alarm_initialValues.put(tim, Time);
        alarm_initialValues.put(dat, Date);
        alarm_initialValues.put(dat_img, Date_img);
        alarm_initialValues.put(forevr, Forever);
        alarm_initialValues.put(sun, Sunday);
        alarm_initialValues.put(mon, Monday);
        alarm_initialValues.put(tues, Tuesday);
        alarm_initialValues.put(wed, Wednesday);
        alarm_initialValues.put(thrus, Thrusday);
        alarm_initialValues.put(fri, Friday);
        alarm_initialValues.put(sat, Saturaday);
        alarm_initialValues.put(mor, More);
        alarm_initialValues.put(mor1, More_1);
        alarm_initialValues.put(mor2, More_2);
        alarm_initialValues.put(mor3, More_3);
        alarm_initialValues.put(mor4, More_4);
        alarm_initialValues.put(mor5, More_5);
        alarm_initialValues.put(mor6, More_6);
        alarm_initialValues.put(mor7, More_7);
        alarm_initialValues.put(mor8, More_8);
        alarm_initialValues.put(mor9, More_9);
        alarm_initialValues.put(mor10, More_10);
        alarm_initialValues.put(ski, Skip);
        alarm_initialValues.put(ovrride, Override);
        alarm_initialValues.put(switc, Switch);
        alarm_initialValues.put(compl, Complete);

      // The id is wrapped in double quotes in the WHERE text; the method returns true only when
      // some row was changed.
      return db.update(DATABASE_TABLE3, alarm_initialValues, id_alarm + "=" +  "\"" + rowId + "\"", null) > 0;

    }

    //----UPDATE alarm data------


    public boolean update_alram_data(long rowId, String Gleevec, String Sprycel, String Tasigna, String Bosutinub, String Ponatinib,  String Pill, String Time, String Date, int Date_img, int Forever, int Sunday, int Monday, int Tuesday, int Wednesday, int Thrusday, int Friday,  int Saturaday, int More, int More_1, int More_2, int More_3, int More_4, int More_5, int More_6, int More_7, int More_8, int More_9, int More_10, int Skip, int Override, int Switch,int Complete) {
        // Rewrites every Alarm column for one row, so the caller must pass the full current row
        // with only the intended fields changed.
        ContentValues update_alarm_initialValues = new ContentValues();
        update_alarm_initialValues.put(gleevec, Gleevec);
        update_alarm_initialValues.put(sprycel, Sprycel);
        update_alarm_initialValues.put(tasigna, Tasigna);
        update_alarm_initialValues.put(bosutinub, Bosutinub);
        update_alarm_initialValues.put(ponatinib, Ponatinib);
        update_alarm_initialValues.put(pil, Pill);
        update_alarm_initialValues.put(tim, Time);
        update_alarm_initialValues.put(dat, Date);
        update_alarm_initialValues.put(dat_img, Date_img);
        update_alarm_initialValues.put(forevr, Forever);
        update_alarm_initialValues.put(sun, Sunday);
        update_alarm_initialValues.put(mon, Monday);
        update_alarm_initialValues.put(tues, Tuesday);
        update_alarm_initialValues.put(wed, Wednesday);
        update_alarm_initialValues.put(thrus, Thrusday);
        update_alarm_initialValues.put(fri, Friday);
        update_alarm_initialValues.put(sat, Saturaday);
        update_alarm_initialValues.put(mor, More);
        update_alarm_initialValues.put(mor1, More_1);
        update_alarm_initialValues.put(mor2, More_2);
        update_alarm_initialValues.put(mor3, More_3);
        update_alarm_initialValues.put(mor4, More_4);
        update_alarm_initialValues.put(mor5, More_5);
        update_alarm_initialValues.put(mor6, More_6);
        update_alarm_initialValues.put(mor7, More_7);
        update_alarm_initialValues.put(mor8, More_8);
        update_alarm_initialValues.put(mor9, More_9);
        update_alarm_initialValues.put(mor10, More_10);
        update_alarm_initialValues.put(ski, Skip);
        update_alarm_initialValues.put(ovrride, Override);
        update_alarm_initialValues.put(switc, Switch);
        update_alarm_initialValues.put(compl, Complete);

        return db.update(DATABASE_TABLE3, update_alarm_initialValues, id_alarm + "=" + "\"" + rowId + "\"", null) > 0;


    }


    /**
     * Only the ID column is fetched, so the cursor is useful for checking whether results for a
     * date already exist (getCount() > 0) or for finding the ID to pass to updatePcr_data.
     */
    public Cursor getPcr_dataOfDate(String date) {
        return db.query(DATABASE_TABLE2, new String[]{id}, pcr_date + "=?", new String[]{date}, null, null, null);
    }

    /**
     * Static nested class so it keeps no reference to an outer adapter; it holds its own Context
     * to read resources while creating the database.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        private final Context context;

        /**
         * The null factory makes SQLite use the default cursor type; the version passed here is
         * what triggers onUpgrade when it rises above the version stored in the file.
         */
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context = context;
        }

        /**
         * Runs only when the database file does not yet exist. Creates the four tables and fills
         * state_table's one column from the string-array states.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // ProfileTable's column names must match the constants above exactly (firstname is
            // "FirstName" and so on), since every put and projection looks them up by those
            // strings.
            db.execSQL("CREATE TABLE ProfileTable (ID INTEGER PRIMARY KEY, FirstName TEXT, LastName TEXT, "
                    + "Doctor TEXT, Hospital TEXT, Date TEXT, State TEXT, diagnosis_state INTEGER, "
                    + "gleevec TEXT, sprycel TEXT, tasigna TEXT, bosutinub TEXT, ponatinib TEXT, "
                    + "side_effect INTEGER, to_improve INTEGER, not_sure INTEGER, i_prefer INTEGER, "
                    + "other INTEGER, image INTEGER, drugs_1 INTEGER, drugs_2 INTEGER, drugs_3 INTEGER, "
                    + "drugs_4 INTEGER, drugs_5 INTEGER)");
            // Blood counts and PCR values are REAL columns, matching the float arguments of
            // Pcr_data and updatePcr_data.
            db.execSQL("CREATE TABLE Pcr_data (ID INTEGER PRIMARY KEY, profile_id INTEGER, pcr_date TEXT, "
                    + "wbc REAL, rbc REAL, hemoglobin REAL, hematocrit REAL, mcv REAL, mch REAL, mchc REAL, "
                    + "platelet REAL, neutrophils REAL, lymphocyes REAL, monocytes REAL, eosinophils REAL, "
                    + "basophils REAL, granulocytes REAL, fish REAL, pcr_log REAL, pcr_percent REAL)");
            // Columns in the order of get_AlarmData's projection, which callers read by index.
            db.execSQL("CREATE TABLE Alarm (id INTEGER PRIMARY KEY, gleevec TEXT, sprycel TEXT, "
                    + "tasigna TEXT, bosutinub TEXT, ponatinib TEXT, pill TEXT, time TEXT, date TEXT, "
                    + "date_image INTEGER, forever INTEGER, sunday INTEGER, monday INTEGER, tuesday INTEGER, "
                    + "wednesday INTEGER, thrusday INTEGER, friday INTEGER, saturaday INTEGER, more INTEGER, "
                    + "more_1 INTEGER, more_2 INTEGER, more_3 INTEGER, more_4 INTEGER, more_5 INTEGER, "
                    + "more_6 INTEGER, more_7 INTEGER, more_8 INTEGER, more_9 INTEGER, more_10 INTEGER, "
                    + "skip INTEGER, override INTEGER, switch INTEGER, complete INTEGER)");
            // The column is named Alabama, and getstate projects that same name.
            db.execSQL("CREATE TABLE state_table (Alabama TEXT)");
            // Each entry of the string-array resource states becomes one row, in array order; with
            // an empty array the table is created but left empty.
            for (String name : context.getResources().getStringArray(R.array.states)) {
                ContentValues values = new ContentValues();
                values.put("Alabama", name);
                db.insert("state_table", null, values);
            }
        }

        /**
         * Runs only when DATABASE_VERSION is raised above the version stored in an existing file;
         * it logs the version change, drops a table named contacts if present, then calls onCreate
         * on the same database.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS contacts");
            onCreate(db);
        }
    }
}
