package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

/**
 * One activitytype row: an id and a name. Only the name is ever shown.
 */
public class Activitytype
    implements Serializable
{
    /**
     * No null flag, so an unset id reads as 0.
     */
    protected int activitytypeId;
    
    
    protected String name;
    

    public int getActivitytypeId()
    {
        return activitytypeId;
    }
    

    public void setActivitytypeId(int activitytypeId)
    {
        this.activitytypeId = activitytypeId;
    }
    

    public String getName()
    {
        return name;
    }
    

    public void setName(String name)
    {
        this.name = name;
    }
    

    public Activitytype()
    {
        super();
    }
    

    /**
     * Compares the id, then the name. Two null names count as equal.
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
        if (!(_other instanceof Activitytype))
        {
            return false;
        }
        final Activitytype _cast = (Activitytype) _other;
        if (activitytypeId != _cast.activitytypeId)
        {
            return false;
        }
        
        if (name == null ? _cast.name != name : !name.equals(_cast.name))
        {
            return false;
        }
        
        return true;
    }
    

    public int hashCode()
    {
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + activitytypeId;
        // A null name skips its step instead of mixing in a zero.
        if (name != null)
        {
            _hashCode = 29 * _hashCode + name.hashCode();
        }
        return _hashCode;
    }
    

    /**
     * Only the id is carried into the key, and the key's own null flag stays false.
     */
    public ActivitytypePk createPk()
    {
        return new ActivitytypePk(activitytypeId);
    }
    

    /**
     * Returns only the name, so combo boxes show it. The result is null when no name was set.
     */
    public String toString()
    {
        return name;
    }

}
