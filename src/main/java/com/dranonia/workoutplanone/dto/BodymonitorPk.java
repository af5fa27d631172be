/*
 * Key object for a body-monitor entry, produced by Bodymonitor.createPk from the entry's id. It
 * carries that id and a separate absence flag, and equality and hashing use both, so two keys
 * compare equal only when the id and the flag agree. The flag starts false and changes only
 * through its setter.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class BodymonitorPk
    implements Serializable
{
    protected int bodymonitorId;    
    /**
     * Stays false unless setBodymonitorIdNull is called; the constructors and setBodymonitorId
     * leave it alone.
     */
    protected boolean bodymonitorIdNull;

    public void setBodymonitorId( int bodymonitorId )
    {
        this.bodymonitorId = bodymonitorId;
        
    }
    

    public int getBodymonitorId()
    {
        return bodymonitorId;
    }
    

    public BodymonitorPk()
    {
        super();
    }
    

    /**
     * Stores only the id and does not touch the absence flag.
     */
    public BodymonitorPk(int bodymonitorId)
    {
        super();
        this.bodymonitorId = bodymonitorId;
    }

    public void setBodymonitorIdNull(boolean bodymonitorIdNull)
    {
        this.bodymonitorIdNull = bodymonitorIdNull;
    }
    
    public boolean isBodymonitorIdNull()
    {
        return bodymonitorIdNull;
    }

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
        if (!(_other instanceof BodymonitorPk))
        {
            return false;
        }
        final BodymonitorPk _cast = (BodymonitorPk) _other;
        if (bodymonitorId != _cast.bodymonitorId)
        {
            return false;
        }
        
        if (bodymonitorIdNull != _cast.bodymonitorIdNull)
        {
            return false;
        }
        
        return true;
    }

    public int hashCode()
    {
        int _hashCode = 0;
        // Uses int arithmetic with multiplier 29: id 7 hashes to 203 when the flag is false and to
        // 204 when it is true.
        _hashCode = 29 * _hashCode + bodymonitorId;
        _hashCode = 29 * _hashCode + (bodymonitorIdNull ? 1 : 0);
        return _hashCode;
    }

    /**
     * Shows only the id after the class-name prefix; the absence flag is left out.
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("com.dranonia.workoutplanone.dto.BodymonitorPk: ");
        ret.append("bodymonitorId=" + bodymonitorId);        

        return ret.toString();
    }


}
