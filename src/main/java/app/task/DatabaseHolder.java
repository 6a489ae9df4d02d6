/*
 * Lazily builds one Room database named "PregnancyInfo" and hands the same holder back on every
 * later call, so each task class reaches the DAO through getInstance().
 */
package app.task;

import android.content.Context;

import androidx.room.RoomDatabase;

import pregnancy.week.info.db.AppDatabase;

public final class DatabaseHolder {

    public AppDatabase database;
    /**
     * Set on the first getInstance() call; the Context passed to later calls is ignored.
     */
    public static DatabaseHolder instance;

    public DatabaseHolder(Context context){
        //creating database with context
        database = (AppDatabase) new RoomDatabase.Builder<>
        (context, AppDatabase.class, "PregnancyInfo")
        .build();
    }

    /**
     * Synchronized so two threads making the first call at once cannot both build a database.
     */
    public static synchronized DatabaseHolder getInstance(Context context){
        if(instance == null){
            instance =  new DatabaseHolder(context);
        }
        return instance;
    }
}
