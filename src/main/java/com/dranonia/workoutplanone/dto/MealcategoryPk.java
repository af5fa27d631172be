/*
 * Stores a meal category id as a serializable key plus a flag marking it absent. Equality and hash
 * combine both, while toString reports only the id.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class MealcategoryPk implements Serializable {


	protected int mealcategoryId;
	/**
	 * False by default and untouched by either constructor, so a new key counts as present.
	 */
	protected boolean mealcategoryIdNull;


	public void setMealcategoryId(int mealcategoryId){
		this.mealcategoryId = mealcategoryId;
	}
	
	public int getMealcategoryId(){
		return mealcategoryId;
	}



	
	public MealcategoryPk(){
	
	}
	
	
	
	public MealcategoryPk(int mealcategoryId){
		this.mealcategoryId = mealcategoryId;
	}




		
	/**
	 * Only the flag changes; the id stays as stored and still counts in equals and hashCode.
	 */
	public void setMealcategoryIdNull(boolean mealcategoryIdNull){
		this.mealcategoryIdNull = mealcategoryIdNull;
	}
	
	public boolean isMealcategoryIdNull(){
		return mealcategoryIdNull;
	}


	
	public boolean equals(Object _other){
		if(_other == null){
			return false;
		}
		
		if(_other == this){
			return true;
		}
		
		if(!(_other instanceof MealcategoryPk)){
			return false;
		}
		
		final MealcategoryPk _cast = (MealcategoryPk) _other;
		if(mealcategoryId != _cast.mealcategoryId){
			return false;
		}
		
		if(mealcategoryIdNull != _cast.mealcategoryIdNull){
			return false;
		}
		
		
		return true;
    }
    
    public int hashCode(){
    	int _hashCode = 0;		
    	// With id 2 and flag true the result is 29*0+2 = 2, then 29*2+1 = 59.
    	_hashCode = 29 * _hashCode + mealcategoryId;
    	_hashCode = 29 * _hashCode + (mealcategoryIdNull ? 1 : 0);
    	
    	return _hashCode;
    }
    
    public String toString(){
       StringBuffer ret = new StringBuffer();
       
       ret.append( "com.dranonia.workoutplanone.dto.MealcategoryPk: " );
       ret.append( "mealcategoryId=" + mealcategoryId );
       

       return ret.toString();
    }
}
