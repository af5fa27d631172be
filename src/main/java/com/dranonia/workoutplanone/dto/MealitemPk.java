/*
 * Represents a meal item's key as a serializable object holding the id and a flag that marks it
 * absent. equals and hashCode cover both, and Mealitem.createPk produces instances through the int
 * constructor.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class MealitemPk implements Serializable {


	protected int mealitemId;
	/**
	 * Both constructors leave this false, so a new key counts as present.
	 */
	protected boolean mealitemIdNull;


	public void setMealitemId(int mealitemId){
		this.mealitemId = mealitemId;
	}
	
	public int getMealitemId(){
		return mealitemId;
	}



	
	public MealitemPk(){
	
	}
	
	
	
	public MealitemPk(int mealitemId){
		this.mealitemId = mealitemId;
	}




		
	public void setMealitemIdNull(boolean mealitemIdNull){
		this.mealitemIdNull = mealitemIdNull;
	}
	
	public boolean isMealitemIdNull(){
		return mealitemIdNull;
	}


	
	/**
	 * A null or non-MealitemPk argument returns false before any field is read.
	 */
	public boolean equals(Object _other){
		if(_other == null){
			return false;
		}
		
		if(_other == this){
			return true;
		}
		
		if(!(_other instanceof MealitemPk)){
			return false;
		}
		
		final MealitemPk _cast = (MealitemPk) _other;
		if(mealitemId != _cast.mealitemId){
			return false;
		}
		
		if(mealitemIdNull != _cast.mealitemIdNull){
			return false;
		}
		
		
		return true;
    }
    
    public int hashCode(){
    	int _hashCode = 0;		
    	// Id 10 with flag false gives 10, then 29*10+0 = 290; with the flag true it gives 291.
    	_hashCode = 29 * _hashCode + mealitemId;
    	_hashCode = 29 * _hashCode + (mealitemIdNull ? 1 : 0);
    	
    	return _hashCode;
    }
    
    public String toString(){
       StringBuffer ret = new StringBuffer();
       
       ret.append( "com.dranonia.workoutplanone.dto.MealitemPk: " );
       ret.append( "mealitemId=" + mealitemId );
       

       return ret.toString();
    }
}
