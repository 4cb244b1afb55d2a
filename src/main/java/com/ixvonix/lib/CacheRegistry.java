package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Process-wide static caches that live as long as the class is loaded.
 */
public abstract class CacheRegistry {
    public static final ObjectPool pool = new ObjectPool(16);
    /**
     * The plain LinkedHashMaps iterate in insertion order and are not synchronized, so concurrent
     * use needs outside locking.
     */
    public static final LinkedHashMap stringCache = new LinkedHashMap<>();
    public static final LinkedHashMap colorCache = new LinkedHashMap<>();
    public static final LinkedHashMap drawableCache = new LinkedHashMap<>();
    public static final LinkedHashMap bitmapCache = new LinkedHashMap<>();
    public static final LinkedHashMap fontCache = new LinkedHashMap<>();
    public static final LinkedHashMap imageCache = new LinkedHashMap<>();
    public static final LinkedHashMap iconCache = new LinkedHashMap<>();
    /**
     * The numbers given to each factory select what it builds; changing them changes which value a
     * field holds.
     */
    public static final LazyValue firstLazy = CalendarUtil.lazy(new ValueFactory(23));
    public static final LazyValue secondLazy = CalendarUtil.lazy(new ServiceFactory(2));
    public static final LazyValue thirdLazy = CalendarUtil.lazy(new ServiceFactory(3));
    public static final LinkedHashMap lookupCache = new LinkedHashMap<>();
    public static final IndexedAction action = new IndexedAction(23);
    public static final LazyValue fourthLazy = CalendarUtil.lazy(new ServiceFactory(4));
    public static final LazyValue fifthLazy = CalendarUtil.lazy(new ServiceFactory(5));
    public static final LazyValue sixthLazy = CalendarUtil.lazy(new ServiceFactory(6));
    public static final LazyValue seventhLazy = CalendarUtil.lazy(new ValueFactory(24));
    public static final LazyValue eighthLazy = CalendarUtil.lazy(new ValueFactory(25));
    public static final LazyValue ninthLazy = CalendarUtil.lazy(new ValueFactory(26));
    public static final LazyValue tenthLazy = CalendarUtil.lazy(new ValueFactory(27));
    public static final LinkedHashMap queueMap = new LinkedHashMap<>();
    public static final LinkedHashMap listMap = new LinkedHashMap<>();
    public static final LinkedHashMap setMap = new LinkedHashMap<>();
    public static final LinkedHashMap indexMap = new LinkedHashMap<>();
    public static final LazyValue eleventhLazy = CalendarUtil.lazy(new ValueFactory(28));
    public static final LinkedHashMap nameMap = new LinkedHashMap<>();
    public static final LinkedHashMap keyMap = new LinkedHashMap<>();
    public static final LazyValue twelfthLazy = CalendarUtil.lazy(new ValueFactory(29));
    public static final LazyValue thirteenthLazy = CalendarUtil.lazy(new ServiceFactory(0));
    public static final LazyValue fourteenthLazy = CalendarUtil.lazy(new ServiceFactory(1));
    /**
     * Nothing here bounds the size of history.
     */
    public static final ArrayList history = new ArrayList<>();

    /** The task bookkeeping (ConfigHelper2) under the names its readers use. */
    public static final ConfigHelper2 helper = ConfigHelper2.INSTANCE;
    public static final ConfigHelper2 loader = ConfigHelper2.INSTANCE;

    private static final ConfigHolder defaultChange = new ConfigHolder();
    private static final ConfigHolder serverChange = new ConfigHolder();

    /** The handler of a change back to the default server (empty until one is stored). */
    public static ConfigHolder changeDefault() {
        return defaultChange;
    }

    /** The handler of a change to another server (empty until one is stored). */
    public static ConfigHolder changeServer() {
        return serverChange;
    }

    /** The loaders of the module pages by module key; a no-data refresh reloads the page's one. */
    public static final java.util.HashMap<String, ModuleListener> moduleListeners = new java.util.HashMap<>();

    /** The screen state (ValueFactory kind 26) and the user's task list (kind 27) under the names their readers use. */
    public static final LazyValue screenState = ninthLazy;
    public static final LazyValue taskStore = tenthLazy;

    /** The content-API painting lists by list key (TaskListEntry), as TaskListViewModel builds them. */
    public static final java.util.concurrent.ConcurrentHashMap<String, TaskListEntry> entries = new java.util.concurrent.ConcurrentHashMap<>();
}
