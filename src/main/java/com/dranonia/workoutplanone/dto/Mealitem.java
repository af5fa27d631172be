/*
 * Holds one meal item record as a serializable value object. It has an id, text fields for
 * description, serving size, calories and note, a category id, seven nutrient amounts as ints, and
 * a meal tracker id. The category and each nutrient carry a flag that marks the value absent. Each
 * value setter also clears its flag, while a flag setter changes only the flag, so readers check
 * isXNull before trusting the number. equals and hashCode use every field and every flag, and
 * createPk builds a MealitemPk from the id alone.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class Mealitem implements Serializable {


		protected int mealitemId;
		protected String description;
		protected int mealcategoryId;
		/**
		 * Starts true, so a new item reports no category until setMealcategoryId or
		 * setMealcategoryIdNull(false) is called; each nutrient flag below starts the same way.
		 */
		protected boolean mealcategoryIdNull = true;
		protected String servingsize;
		/**
		 * Kept as text with no absence flag; null plays that role, and it is compared and hashed
		 * as a String.
		 */
		protected String calories;
		protected int totalfat;
		protected boolean totalfatNull = true;
		protected int saturatedfat;
		protected boolean saturatedfatNull = true;
		protected int cholesterol;
		protected boolean cholesterolNull = true;
		protected int sodium;
		protected boolean sodiumNull = true;
		protected int potassium;
		protected boolean potassiumNull = true;
		protected int carbohydrates;
		protected boolean carbohydratesNull = true;
		protected int dietaryfiber;
		protected boolean dietaryfiberNull = true;
		protected String note;
		protected int mealtrackerId;

		public int getMealitemId(){
			return mealitemId;
		}
	
		public void setMealitemId(int mealitemId){
			this.mealitemId = mealitemId;
		}

		public String getDescription(){
			return description;
		}
	
		public void setDescription(String description){
			this.description = description;
		}

		public int getMealcategoryId(){
			return mealcategoryId;
		}
	
		public void setMealcategoryId(int mealcategoryId){
			this.mealcategoryId = mealcategoryId;
			// Clearing the flag here is what lets a stored 0 be read as a real category id rather
			// than an absent one.
			this.mealcategoryIdNull = false;
		}

		/**
		 * Changes only the flag; the int keeps its last value, and that value still counts in
		 * equals and hashCode.
		 */
		public void setMealcategoryIdNull(boolean value){
			mealcategoryIdNull = value;
		}
	
		public boolean isMealcategoryIdNull(){
			return mealcategoryIdNull;
		}

		public String getServingsize(){
			return servingsize;
		}
	
		public void setServingsize(String servingsize){
			this.servingsize = servingsize;
		}

		public String getCalories(){
			return calories;
		}
	
		public void setCalories(String calories){
			this.calories = calories;
		}

		public int getTotalfat(){
			return totalfat;
		}
	
		public void setTotalfat(int totalfat){
			this.totalfat = totalfat;
			// Same pattern for each nutrient: storing a value, even 0, marks it present.
			this.totalfatNull = false;
		}

		/**
		 * Setting true marks the fat amount absent without zeroing it.
		 */
		public void setTotalfatNull(boolean value){
			totalfatNull = value;
		}
	
		public boolean isTotalfatNull(){
			return totalfatNull;
		}

		public int getSaturatedfat(){
			return saturatedfat;
		}
	
		public void setSaturatedfat(int saturatedfat){
			this.saturatedfat = saturatedfat;
			this.saturatedfatNull = false;
		}

		public void setSaturatedfatNull(boolean value){
			saturatedfatNull = value;
		}
	
		public boolean isSaturatedfatNull(){
			return saturatedfatNull;
		}

		public int getCholesterol(){
			return cholesterol;
		}
	
		public void setCholesterol(int cholesterol){
			this.cholesterol = cholesterol;
			this.cholesterolNull = false;
		}

		public void setCholesterolNull(boolean value){
			cholesterolNull = value;
		}
	
		public boolean isCholesterolNull(){
			return cholesterolNull;
		}

		public int getSodium(){
			return sodium;
		}
	
		public void setSodium(int sodium){
			this.sodium = sodium;
			this.sodiumNull = false;
		}

		public void setSodiumNull(boolean value){
			sodiumNull = value;
		}
	
		public boolean isSodiumNull(){
			return sodiumNull;
		}

		public int getPotassium(){
			return potassium;
		}
	
		public void setPotassium(int potassium){
			this.potassium = potassium;
			this.potassiumNull = false;
		}

		public void setPotassiumNull(boolean value){
			potassiumNull = value;
		}
	
		public boolean isPotassiumNull(){
			return potassiumNull;
		}

		public int getCarbohydrates(){
			return carbohydrates;
		}
	
		public void setCarbohydrates(int carbohydrates){
			this.carbohydrates = carbohydrates;
			this.carbohydratesNull = false;
		}

		public void setCarbohydratesNull(boolean value){
			carbohydratesNull = value;
		}
	
		public boolean isCarbohydratesNull(){
			return carbohydratesNull;
		}

		public int getDietaryfiber(){
			return dietaryfiber;
		}
	
		public void setDietaryfiber(int dietaryfiber){
			this.dietaryfiber = dietaryfiber;
			this.dietaryfiberNull = false;
		}

		public void setDietaryfiberNull(boolean value){
			dietaryfiberNull = value;
		}
	
		public boolean isDietaryfiberNull(){
			return dietaryfiberNull;
		}

		public String getNote(){
			return note;
		}
	
		public void setNote(String note){
			this.note = note;
		}

		public int getMealtrackerId(){
			return mealtrackerId;
		}
	
		public void setMealtrackerId(int mealtrackerId){
			this.mealtrackerId = mealtrackerId;
		}


        public boolean equals(Object _other){
           if(_other == null){
              return false;
           }
           
           if(_other == this){
              return true;
           }
           
           if(!(_other instanceof Mealitem)){
             return false;
           }
           
           final Mealitem _cast = (Mealitem) _other;
           if(mealitemId != _cast.mealitemId){
              return false;
           }
           
           // With a null description the test is true only when the other description is non-null,
           // so two null descriptions are equal.
           if(description == null ? _cast.description != description : !description.equals( _cast.description )){
              return false;
           }
           
           if(mealcategoryId != _cast.mealcategoryId){
              return false;
           }
           
           // Value and flag are checked separately, so two items both holding category 0 differ
           // when only one marks it absent.
           if(mealcategoryIdNull != _cast.mealcategoryIdNull){
              return false;
           }
           
           // Serving size and calories use the same null-aware String comparison as description.
           if(servingsize == null ? _cast.servingsize != servingsize : !servingsize.equals( _cast.servingsize )){
              return false;
           }
           
           if(calories == null ? _cast.calories != calories : !calories.equals( _cast.calories )){
              return false;
           }
           
           if(totalfat != _cast.totalfat){
              return false;
           }
           
           if(totalfatNull != _cast.totalfatNull){
              return false;
           }
           
           if(saturatedfat != _cast.saturatedfat){
              return false;
           }
           
           if(saturatedfatNull != _cast.saturatedfatNull){
              return false;
           }
           
           if(cholesterol != _cast.cholesterol){
              return false;
           }
           
           if(cholesterolNull != _cast.cholesterolNull){
              return false;
           }
           
           if(sodium != _cast.sodium){
              return false;
           }
           
           if(sodiumNull != _cast.sodiumNull){
              return false;
           }
           
           if(potassium != _cast.potassium){
              return false;
           }
           
           if(potassiumNull != _cast.potassiumNull){
              return false;
           }
           
           if(carbohydrates != _cast.carbohydrates){
              return false;
           }
           
           if(carbohydratesNull != _cast.carbohydratesNull){
              return false;
           }
           
           if(dietaryfiber != _cast.dietaryfiber){
              return false;
           }
           
           if(dietaryfiberNull != _cast.dietaryfiberNull){
              return false;
           }
           
           if(note == null ? _cast.note != note : !note.equals( _cast.note )){
              return false;
           }
           
           // Fields are compared in declaration order, and the first mismatch returns false
           // without examining the rest.
           if(mealtrackerId != _cast.mealtrackerId){
              return false;
           }
           
           
           return true;
        }
        
        public int hashCode(){
           // Each field is folded in as 29 times the running total plus the field's hash. For id
           // 1, a null description and category 4 with its flag false, the sequence is 1, then
           // 29*1+4 = 33, then 29*33+0 = 957.
           int _hashCode = 0;     
           _hashCode = 29 * _hashCode + mealitemId;
           // A null string adds no step at all instead of adding zero; equal items still hash
           // alike because equals requires both strings to be null.
           if (description != null)
           {
              _hashCode = 29 * _hashCode + description.hashCode();
           }
           _hashCode = 29 * _hashCode + mealcategoryId;
           _hashCode = 29 * _hashCode + (mealcategoryIdNull ? 1 : 0);
           if (servingsize != null)
           {
              _hashCode = 29 * _hashCode + servingsize.hashCode();
           }
           if (calories != null)
           {
              _hashCode = 29 * _hashCode + calories.hashCode();
           }
           _hashCode = 29 * _hashCode + totalfat;
           // Flags add 1 when the value is absent and 0 when present, matching their part in
           // equals.
           _hashCode = 29 * _hashCode + (totalfatNull ? 1 : 0);
           _hashCode = 29 * _hashCode + saturatedfat;
           _hashCode = 29 * _hashCode + (saturatedfatNull ? 1 : 0);
           _hashCode = 29 * _hashCode + cholesterol;
           _hashCode = 29 * _hashCode + (cholesterolNull ? 1 : 0);
           _hashCode = 29 * _hashCode + sodium;
           _hashCode = 29 * _hashCode + (sodiumNull ? 1 : 0);
           _hashCode = 29 * _hashCode + potassium;
           _hashCode = 29 * _hashCode + (potassiumNull ? 1 : 0);
           _hashCode = 29 * _hashCode + carbohydrates;
           _hashCode = 29 * _hashCode + (carbohydratesNull ? 1 : 0);
           _hashCode = 29 * _hashCode + dietaryfiber;
           _hashCode = 29 * _hashCode + (dietaryfiberNull ? 1 : 0);
           if (note != null)
           {
              _hashCode = 29 * _hashCode + note.hashCode();
           }
           _hashCode = 29 * _hashCode + mealtrackerId;
           
           
           return _hashCode;
        }
        
        /**
         * Copies only mealitemId into the key; the key's absence flag keeps its default of false.
         */
        public MealitemPk createPk()
    	{
    		return new MealitemPk(this.mealitemId);
    	}
    	
    	
    	public String toString(){
    	       // None of the absence flags appear in the output, so an absent nutrient prints its
    	       // stored int.
    	       StringBuffer ret = new StringBuffer();
    	       
    	       ret.append( "com.dranonia.workoutplanone.dto.Mealitem: " );
    	       ret.append( "mealitemId=" + mealitemId);
    	       ret.append( ", description=" + description);
    	       ret.append( ", mealcategoryId=" + mealcategoryId);
    	       ret.append( ", servingsize=" + servingsize);
    	       ret.append( ", calories=" + calories);
    	       ret.append( ", totalfat=" + totalfat);
    	       ret.append( ", saturatedfat=" + saturatedfat);
    	       ret.append( ", cholesterol=" + cholesterol);
    	       ret.append( ", sodium=" + sodium);
    	       ret.append( ", potassium=" + potassium);
    	       ret.append( ", carbohydrates=" + carbohydrates);
    	       ret.append( ", dietaryfiber=" + dietaryfiber);
    	       ret.append( ", note=" + note);
    	       ret.append( ", mealtrackerId=" + mealtrackerId);

    	       return ret.toString();
    	    }
    	}
