package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

/**
 * Row of the mealtype table: an id and a name.
 */
public class Mealtype implements Serializable {
	
	protected int mealtypeId;
	protected String name;
	
	public Mealtype() {
	}
	
	public int getMealtypeId() {
		return mealtypeId;
	}
	
	public void setMealtypeId(int mealtypeId) {
		this.mealtypeId = mealtypeId;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Compares the id and the name, null-safe on the name.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		if (!(_other instanceof Mealtype)) {
			return false;
		}
		
		com.dranonia.workoutplanone.dto.Mealtype _cast = (com.dranonia.workoutplanone.dto.Mealtype) _other;
		
		if (mealtypeId != _cast.mealtypeId) {
			return false;
		}
		
		if (name == null ? _cast.name != name : !name.equals(_cast.name)) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + mealtypeId;
		
		if (name != null) {
			_hashCode = 29 * _hashCode + name.hashCode();
		}
		
		return _hashCode;
	}
	
	/**
	 * The key carries only mealtypeId; its null flag stays false.
	 */
	public MealtypePk createPk() {
		return new MealtypePk(mealtypeId);
	}
	
	/**
	 * Returns only the name, so the result is null when no name was set and shows no id.
	 */
	public String toString() {
		return name;
	}
	
}
