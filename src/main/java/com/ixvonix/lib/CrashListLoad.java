/*
 * Lists the crash directory and fills the adapter from a coroutine. create makes a fresh copy
 * bound to a new continuation. invoke builds one for the given scope and runs invokeSuspend at
 * once. invokeSuspend contains no suspension point, so the listing finishes in a single step.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.CrashListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The crash list's load (run in the screen's lifecycle scope): the names of the files under
 * files/crash, newest first, go into the adapter.
 */
public final class CrashListLoad extends SuspendBlock implements Callback2 {
    public final CrashListAdapter adapter;
    public final CrashListActivity activity;

    public CrashListLoad(CrashListAdapter adapter, CrashListActivity activity, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CrashListLoad(this.adapter, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CrashListLoad block = (CrashListLoad) this.create((CoroutineScope) scope, (Continuation) completion);
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result before any file work.
        ResultUtils.throwOnFailure(result);
        // The isFile filter skips subdirectories. listFiles returns null when the directory is
        // missing or unreadable.
        File[] files = new File(activity.getFilesDir(), "crash").listFiles(File::isFile);
        List<String> names = new ArrayList<>();
        if (files != null) {
            // Newest first: files modified at 300, 100 and 200 come out as 300, 200, 100.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                names.add(file.getName());
            }
        }
        // With no directory or no files the adapter gets an empty list.
        adapter.setItems(names);
        return Unit.INSTANCE;
    }
}
