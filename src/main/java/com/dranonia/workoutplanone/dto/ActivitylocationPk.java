/*
 * Holds the integer id of an activity location as a serializable key object, together with a
 * boolean flag that marks the id as absent. Two keys are equal, and hash alike, only when both the
 * id and the flag match, so the type works as a map or set key. The constructors and the id setter
 * never change the flag: it starts false and moves only through its own setter.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class ActivitylocationPk
    implements Serializable
{
    protected int activitylocationId;    
    /**
     * False by default, so a new key counts as present even when the id is 0.
     */
    protected boolean activitylocationIdNull;

    public void setActivitylocationId( int activitylocationId )
    {
        this.activitylocationId = activitylocationId;
        
    }
    

    public int getActivitylocationId()
    {
        return activitylocationId;
    }
    

    public ActivitylocationPk()
    {
        super();
    }
    

    /**
     * Stores only the id and leaves the absence flag false.
     */
    public ActivitylocationPk(int activitylocationId)
    {
        super();
        this.activitylocationId = activitylocationId;
    }

    public void setActivitylocationIdNull(boolean activitylocationIdNull)
    {
        this.activitylocationIdNull = activitylocationIdNull;
    }
    
    public boolean isActivitylocationIdNull()
    {
        return activitylocationIdNull;
    }

    /**
     * Rejects null and other types before casting, then requires both the id and the flag to
     * agree.
     */
    public boolean equals(Object _other)
    {
        if (_other == null)
        {
            return false;
        }
        if (_other == this)
        {
            return true;
        }
        if (!(_other instanceof ActivitylocationPk))
        {
            return false;
        }
        final ActivitylocationPk _cast = (ActivitylocationPk) _other;
        if (activitylocationId != _cast.activitylocationId)
        {
            return false;
        }
        
        if (activitylocationIdNull != _cast.activitylocationIdNull)
        {
            return false;
        }
        
        return true;
    }

    public int hashCode()
    {
        int _hashCode = 0;
        // Uses multiplier 29 in int arithmetic, which wraps on overflow. For example, id 5 with
        // the flag false gives 29*0+5=5, then 29*5+0=145, and with the flag true it gives 146.
        _hashCode = 29 * _hashCode + activitylocationId;
        _hashCode = 29 * _hashCode + (activitylocationIdNull ? 1 : 0);
        return _hashCode;
    }

    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("com.dranonia.workoutplanone.dto.ActivitylocationPk: ");
        ret.append("activitylocationId=" + activitylocationId);        

        return ret.toString();
    }


}
