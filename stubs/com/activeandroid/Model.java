/*
 * Stand-in for ActiveAndroid (no registry serves it): a model is a row of its @Table in the app's
 * database, with an Id and its @Column fields (a boolean as 1/0).
 */
package com.activeandroid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {
	private static SQLiteDatabase database;
	private Long id;

	public static void open(Context context) {
		database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
	}

	public final Long save() {
		ContentValues values = new ContentValues();
		values.put("Id", id);
		try {
			for (Field field : columns(getClass())) {
				Object value = field.get(this);
				// Only Boolean and String fields are written, while ActiveAndroid also maps
				// numeric, date and other types.
				if (value instanceof Boolean) values.put(name(field), (Boolean) value);
				else values.put(name(field), (String) value);
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return id = database.replaceOrThrow(table(getClass()), null, values);
	}

	public final void delete() {
		database.delete(table(getClass()), "Id = ?", new String[] { id.toString() });
	}

	public static <T extends Model> List<T> query(Class<T> type, String where, String[] args) {
		List<Field> columns = columns(type);
		List<T> models = new ArrayList<>();
		try (Cursor cursor = database.query(table(type), null, where, args, null, null, null)) {
			while (cursor.moveToNext()) {
				T model = type.getDeclaredConstructor().newInstance();
				((Model) model).id = cursor.getLong(cursor.getColumnIndex("Id"));
				for (Field field : columns) {
					int index = cursor.getColumnIndex(name(field));
					field.set(model, field.getType() == boolean.class ? cursor.getInt(index) != 0 : cursor.getString(index));
				}
				models.add(model);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return models;
	}

	/** The @Column fields of type; creates its table when it is missing. */
	private static List<Field> columns(Class<?> type) {
		// Runs CREATE TABLE on every save and query, while ActiveAndroid builds its tables once
		// when it is initialized.
		List<Field> columns = new ArrayList<>();
		String sql = "CREATE TABLE IF NOT EXISTS " + table(type) + " (Id INTEGER PRIMARY KEY AUTOINCREMENT";
		for (Field field : type.getDeclaredFields()) {
			if (field.isAnnotationPresent(Column.class)) {
				columns.add(field);
				sql += ", " + name(field) + (field.getType() == boolean.class ? " INTEGER" : " TEXT");
			}
		}
		database.execSQL(sql + ")");
		return columns;
	}

	private static String table(Class<?> type) {
		return type.getAnnotation(Table.class).name();
	}

	private static String name(Field field) {
		return field.getAnnotation(Column.class).name();
	}
}
