package org.welnevex.objects.core;

/**
 * Class to represent continuous segments
 * 
 */
public class Seg extends org.welnevex.client.Vobject implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _start;

    /**
     * keeps track of state for field: _start
     */
    private boolean _has_start;

    private int _end;

    /**
     * keeps track of state for field: _end
     */
    private boolean _has_end;

    /**
     * (default) boolean - whether segment is continuous, otherwise it
     *  is a site between end and start
     */
    private boolean _inclusive;

    /**
     * keeps track of state for field: _inclusive
     */
    private boolean _has_inclusive;


      //----------------/
     //- Constructors -/
    //----------------/

    public Seg() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteEnd
     * 
     */
    public void deleteEnd()
    {
        // Only the flag is cleared. getEnd keeps returning the old value, so callers must check
        // hasEnd first.
        this._has_end= false;
    } //-- void deleteEnd() 

    /**
     * Method deleteInclusive
     * 
     */
    public void deleteInclusive()
    {
        // Only the flag is cleared. getInclusive still returns the last value set, or false if
        // none was ever set.
        this._has_inclusive= false;
    } //-- void deleteInclusive() 

    /**
     * Method deleteStart
     * 
     */
    public void deleteStart()
    {
        // Only the flag is cleared. getStart keeps returning the old value, so callers must check
        // hasStart first.
        this._has_start= false;
    } //-- void deleteStart() 

    /**
     * Method equals
     * 
     * @param obj
     */
    public boolean equals(
            final java.lang.Object obj)
    {
        if ( this == obj )
            return true;
        
        // The superclass comparison runs first, so any difference it finds ends the test before
        // the fields here are read.
        if (super.equals(obj)==false)
            return false;
        
        if (obj instanceof Seg) {
        
            Seg temp = (Seg)obj;
            // Values are compared even when their flag is false. Two segments that both lack a
            // start still differ if the start values left over from before deleteStart differ.
            if (this._start != temp._start)
                return false;
            if (this._has_start != temp._has_start)
                return false;
            if (this._end != temp._end)
                return false;
            if (this._has_end != temp._has_end)
                return false;
            if (this._inclusive != temp._inclusive)
                return false;
            if (this._has_inclusive != temp._has_inclusive)
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'end'.
     * 
     * @return the value of field 'end'.
     */
    public int getEnd()
    {
        // Returns 0 when setEnd was never called; hasEnd tells that apart from an explicit 0.
        return this._end;
    } //-- int getEnd() 

    /**
     * Returns the value of field 'inclusive'. The field
     * 'inclusive' has the following description: (default) boolean
     *  - whether segment is continuous, otherwise it
     *  is a site between end and start
     * 
     * @return the value of field 'inclusive'.
     */
    public boolean getInclusive()
    {
        return this._inclusive;
    } //-- boolean getInclusive() 

    /**
     * Returns the value of field 'start'.
     * 
     * @return the value of field 'start'.
     */
    public int getStart()
    {
        // Returns 0 when setStart was never called; hasStart tells that apart from an explicit 0.
        return this._start;
    } //-- int getStart() 

    /**
     * Method hasEnd
     * 
     */
    public boolean hasEnd()
    {
        return this._has_end;
    } //-- boolean hasEnd() 

    /**
     * Method hasInclusive
     * 
     */
    public boolean hasInclusive()
    {
        return this._has_inclusive;
    } //-- boolean hasInclusive() 

    /**
     * Method hasStart
     * 
     */
    public boolean hasStart()
    {
        return this._has_start;
    } //-- boolean hasStart() 

    /**
     * Method isValid
     * 
     */
    public boolean isValid()
    {
        // Only ValidationException is turned into false; any other exception from validation
        // propagates.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'end'.
     * 
     * @param end the value of field 'end'.
     */
    public void setEnd(
            final int end)
    {
        this._end = end;
        // Setting the flag is what marks the value as explicit rather than the int default.
        this._has_end = true;
    } //-- void setEnd(int) 

    /**
     * Sets the value of field 'inclusive'. The field 'inclusive'
     * has the following description: (default) boolean - whether
     * segment is continuous, otherwise it
     *  is a site between end and start
     * 
     * @param inclusive the value of field 'inclusive'.
     */
    public void setInclusive(
            final boolean inclusive)
    {
        this._inclusive = inclusive;
        this._has_inclusive = true;
    } //-- void setInclusive(boolean) 

    /**
     * Sets the value of field 'start'.
     * 
     * @param start the value of field 'start'.
     */
    public void setStart(
            final int start)
    {
        this._start = start;
        this._has_start = true;
    } //-- void setStart(int) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static org.welnevex.objects.core.Seg unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The target class is passed to the Unmarshaller, so a successful call yields a Seg.
        return (org.welnevex.objects.core.Seg) org.exolab.castor.xml.Unmarshaller.unmarshal(org.welnevex.objects.core.Seg.class, reader);
    } //-- org.welnevex.objects.core.Seg unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator is made on every call, so nothing is cached on the object.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
