// Stand-in for LitePal's DataSupport: stores model objects in SQLite, one table per class with a column per plain field.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataSupport {
    /**
     * The database name is fixed in this stub, while LitePal takes it, with the version and the
     * mapped classes, from litepal.xml.
     */
    private static final String DATABASE = "litepal.db";

    private static Context openedFor;
    private static SQLiteDatabase database;

    /** The row this object was saved to; 0 while it is not saved. */
    private transient long baseObjId;

    /** Inserts this object as a new row, or updates its row when it was saved before. */
    public boolean save() {
        synchronized (DataSupport.class) {
            return write(db(), this);
        }
    }

    /** Saves every object as save() does, all or none. */
    public static synchronized <T extends DataSupport> void saveAll(Collection<T> models) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (T model : models) {
                write(db, model);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Every stored row of the class, in the order saved. */
    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        // Unlike LitePal's findAll(Class, long... ids), this one takes no ids and always returns
        // every row.
        List<Field> fields = fields(modelClass);
        List<T> result = new ArrayList<>();
        Cursor cursor = db().query(table(modelClass), null, null, null, null, null, "rowid");
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column >= 0 && !cursor.isNull(column)) {
                        field.set(model, read(cursor, column, field.getType()));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Deletes the rows matching conditions (a where clause with ? marks, then its values);
     * all rows when there are none. Returns the number deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return db().delete(table(modelClass), where(conditions), args(conditions));
    }

    /** Sets the values (column name = field name) on the rows matching conditions; returns the number changed. */
    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return db().update(table(modelClass), values, where(conditions), args(conditions));
    }

    private static boolean write(SQLiteDatabase db, Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        DataSupport saved = (DataSupport) model;
        if (saved.baseObjId > 0) {
            return db.update(table(model.getClass()), values, "rowid = ?", new String[]{String.valueOf(saved.baseObjId)}) > 0;
        }
        // The new row id is kept only in baseObjId, while LitePal also writes it into the model's
        // id field when it has one, so a field named id is just an ordinary column here.
        saved.baseObjId = db.insert(table(model.getClass()), null, values);
        return saved.baseObjId != -1;
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(column);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(column);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(column);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(column) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(column);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(column);
        } else if (type == char.class || type == Character.class) {
            return cursor.getString(column).charAt(0);
        }
        return cursor.getString(column);
    }

    /** SQLite type of a field, or null for fields that are not stored (lists, objects, ...). */
    private static String sqlType(Class<?> type) {
        // Date fields and fields holding other models fall through to null and are not stored,
        // while LitePal stores Date values and links associated models.
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        } else if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return null;
    }

    /** The stored fields of a model class and its superclasses below DataSupport. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The class's table, created on first use. */
    private static String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName();
        // Tables are only ever created, never altered, so a field added to a model later gets no
        // column, while LitePal changes its tables when the version in litepal.xml is raised.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
        List<Field> fields = fields(modelClass);
        if (fields.isEmpty()) {
            sql.append("_placeholder INTEGER");
        }
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            sql.append(i == 0 ? "" : ", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        db().execSQL(sql.append(')').toString());
        return name;
    }

    private static SQLiteDatabase db() {
        Context context = LitePalApplication.getContext();
        if (database == null || openedFor != context) {
            if (database != null) {
                database.close();
            }
            database = context.openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
            openedFor = context;
        }
        return database;
    }
}
