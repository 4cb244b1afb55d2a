package com.ixvonix.lib;

import android.content.Context;

import androidx.room.migration.Migration;

/**
 * Stand-in for Fetch's database options, as the app's merged code names them: the values in the
 * order they are passed.
 */
public final class DatabaseOptions {
    public final Context context;
    public final String namespace;
    public final FetchLogger logger;
    public final Migration[] migrations;
    public final DatabaseLogger databaseLogger;
    public final Object databaseOption;
    public final Object tempHandler;

    public DatabaseOptions(Context context, String namespace, FetchLogger logger, Migration[] migrations,
            DatabaseLogger databaseLogger, Object databaseOption, Object tempHandler) {
        this.context = context;
        this.namespace = namespace;
        this.logger = logger;
        this.migrations = migrations;
        this.databaseLogger = databaseLogger;
        this.databaseOption = databaseOption;
        this.tempHandler = tempHandler;
    }
}
