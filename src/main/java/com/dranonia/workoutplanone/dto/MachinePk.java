/*
 * Keys a machine record by its int id, adding a flag that marks the id as absent. equals and
 * hashCode both read the id and the flag, so the object can be used in hashed collections.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class MachinePk implements Serializable {


	protected int machineId;
	/**
	 * Neither constructor touches this, so it keeps the default false until setMachineIdNull is
	 * called.
	 */
	protected boolean machineIdNull;


	public void setMachineId(int machineId){
		this.machineId = machineId;
	}
	
	public int getMachineId(){
		return machineId;
	}



	
	public MachinePk(){
	
	}
	
	
	
	public MachinePk(int machineId){
		this.machineId = machineId;
	}




		
	public void setMachineIdNull(boolean machineIdNull){
		this.machineIdNull = machineIdNull;
	}
	
	public boolean isMachineIdNull(){
		return machineIdNull;
	}


	
	public boolean equals(Object _other){
		if(_other == null){
			return false;
		}
		
		if(_other == this){
			return true;
		}
		
		if(!(_other instanceof MachinePk)){
			return false;
		}
		
		final MachinePk _cast = (MachinePk) _other;
		if(machineId != _cast.machineId){
			return false;
		}
		
		// The flag must also match, so a MachinePk(4) with the flag set does not equal a plain
		// MachinePk(4).
		if(machineIdNull != _cast.machineIdNull){
			return false;
		}
		
		
		return true;
    }
    
    public int hashCode(){
    	int _hashCode = 0;		
    	// Example: id 12 with flag false gives 12, then 29*12+0 = 348.
    	_hashCode = 29 * _hashCode + machineId;
    	_hashCode = 29 * _hashCode + (machineIdNull ? 1 : 0);
    	
    	return _hashCode;
    }
    
    public String toString(){
       StringBuffer ret = new StringBuffer();
       
       ret.append( "com.dranonia.workoutplanone.dto.MachinePk: " );
       ret.append( "machineId=" + machineId );
       

       return ret.toString();
    }
}
