/*
 * Stand-in for ActiveAndroid (no registry serves it): a query on one model's table, run by Model,
 * its arguments bound as parameters (a boolean as 1/0).
 */
package com.activeandroid.query;

import com.activeandroid.Model;

import java.util.List;

public class Select {
	private Class<? extends Model> type;
	private String where;
	private String[] args;

	public Select all() {
		return this;
	}

	public Select from(Class<? extends Model> type) {
		this.type = type;
		return this;
	}

	public Select where(String clause, Object... args) {
		where = clause;
		this.args = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			this.args[i] = args[i] instanceof Boolean ? ((Boolean) args[i] ? "1" : "0") : args[i].toString();
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		return (List<T>) Model.query(type, where, args);
	}

	public <T extends Model> T executeSingle() {
		// Loads every match and keeps the first, where ActiveAndroid adds LIMIT 1.
		List<T> models = execute();
		return models.isEmpty() ? null : models.get(0);
	}
}
