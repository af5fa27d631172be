package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

/**
 * Row holder for one mealcategory row: an id and a name. The id has no null flag, so it reads 0
 * until set.
 */
public class Mealcategory implements Serializable {


	protected int mealcategoryId;
	protected String name;

	public int getMealcategoryId(){
		return mealcategoryId;
	}
	
	public void setMealcategoryId(int mealcategoryId){
		this.mealcategoryId = mealcategoryId;
	}

	public String getName(){
		return name;
	}
	
	public void setName(String name){
		this.name = name;
	}

	/**
	 * Compares the id and the name. Two null names match, a null and a non-null do not.
	 */
	public boolean equals(Object _other){
		if(_other == null){
			return false;
		}
		
		if(_other == this){
			return true;
		}
		
		if(!(_other instanceof Mealcategory)){
			return false;
		}
		
		final Mealcategory _cast = (Mealcategory) _other;
		if(mealcategoryId != _cast.mealcategoryId){
			return false;
		}
		
		if(name == null ? _cast.name != name : !name.equals( _cast.name )){
			return false;
		}
		
		return true;
	}
	
	public int hashCode(){
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + mealcategoryId;
		if (name != null)
		{
			_hashCode = 29 * _hashCode + name.hashCode();
		}
		
		return _hashCode;
	}
	
	/**
	 * The key gets only the id. Its null flag stays false.
	 */
	public MealcategoryPk createPk(){
		return new MealcategoryPk(this.mealcategoryId);
	}
	
	/**
	 * Returns only the name, which is what a combo box shows. Null when no name was set.
	 */
	public String toString(){
		return name;
	}
}
