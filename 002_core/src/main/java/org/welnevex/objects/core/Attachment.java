package org.welnevex.objects.core;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * object embedded as data in document
 * 
 */
public class Attachment extends org.welnevex.objects.core.AppData 		implements java.io.Serializable
{


      //----------------------------/
     //- Class/Member Variables -/
    //----------------------------/

    /**
     * optional true if data is base64(gzip(<TYPE>)). Not present or
     *  unset attribute implies data is embedded as XML if <TYPE>
     *  can be interpreted as XML element. Otherwise, data will be
     *  base64 encoded   
     * 
     */
    private boolean _compressed = false;

    /**
     * keeps track of state for field: _compressed
     */
    private boolean _has_compressed;

    /**
     * fully qualified WELNEVEX type associated with attached data
     * 
     */
    private java.lang.String _type;

    /**
     * fully qualified type for object associated with Data. Used
     *   purely for dereferencing internal WELNEVEX links.
     * 
     */
    private java.lang.Object _objectref;

    /**
     * internal ID for this bit of data
     */
    private java.lang.String _id;


      //----------------/
     //- Constructors -/
    //----------------/

    public Attachment() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteCompressed
     * 
     */
    public void deleteCompressed()
    {
        // Only the presence flag is cleared. _compressed keeps its last value, so getCompressed
        // can still return true afterwards. Check hasCompressed before relying on getCompressed.
        this._has_compressed= false;
    } //-- void deleteCompressed() 

    /**
     * Method equals
     * 
     * @param obj
     */
    public boolean equals(java.lang.Object obj)
    {
        if ( this == obj )
            return true;
        
        // Fields inherited from AppData are compared first. The fields below are checked only when
        // those match.
        if (super.equals(obj)==false)
            return false;
        
        if (obj instanceof Attachment) {
        
            Attachment temp = (Attachment)obj;
            if (this._compressed != temp._compressed)
                return false;
            // The presence flag is part of equality. An attachment given an explicit
            // setCompressed(false) is not equal to one whose compressed value was never set, even
            // though both return false from getCompressed.
            if (this._has_compressed != temp._has_compressed)
                return false;
            if (this._type != null) {
                if (temp._type == null) return false;
                else if (!(this._type.equals(temp._type))) 
                    return false;
            }
            else if (temp._type != null)
                return false;
            // The reference is compared with its own equals, not by identity. Two null references
            // count as equal.
            if (this._objectref != null) {
                if (temp._objectref == null) return false;
                else if (!(this._objectref.equals(temp._objectref))) 
                    return false;
            }
            else if (temp._objectref != null)
                return false;
            if (this._id != null) {
                if (temp._id == null) return false;
                else if (!(this._id.equals(temp._id))) 
                    return false;
            }
            else if (temp._id != null)
                return false;
            return true;
        }
        // Any object that is not an Attachment is unequal, even when the AppData part matched.
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'compressed'. The field
     * 'compressed' has the following description: optional true
     * if data is base64(gzip(<TYPE>)). Not present or unset
     * attribute implies data is embedded as XML if <TYPE> can be
     * interpreted as XML element. Otherwise, data will be base64
     * encoded   
     * 
     * 
     * @return the value of field 'Compressed'.
     */
    public boolean getCompressed()
    {
        return this._compressed;
    } //-- boolean getCompressed() 

    /**
     * Returns the value of field 'id'. The field 'id' has the
     * following description: internal ID for this bit of data
     * 
     * 
     * @return the value of field 'Id'.
     */
    public java.lang.String getId()
    {
        return this._id;
    } //-- java.lang.String getId() 

    /**
     * Returns the value of field 'objectref'. The field 'objectref'
     * has the following description: fully qualified type for object
     
     *  associated with Data. Used purely for dereferencing internal
     
     *  WELNEVEX links.
     * 
     * 
     * @return the value of field 'Objectref'.
     */
    public java.lang.Object getObjectref()
    {
        return this._objectref;
    } //-- java.lang.Object getObjectref() 

    /**
     * Returns the value of field 'type'. The field 'type' has the
     * following description: fully qualified WELNEVEX type
     * associated with attached data
     * 
     * 
     * @return the value of field 'Type'.
     */
    public java.lang.String getType()
    {
        return this._type;
    } //-- java.lang.String getType() 

    /**
     * Method hasCompressed
     * 
     */
    public boolean hasCompressed()
    {
        return this._has_compressed;
    } //-- boolean hasCompressed() 

    /**
     * Method isValid
     * 
     */
    public boolean isValid()
    {
        // A ValidationException becomes false. Any other exception thrown by validate still
        // propagates to the caller.
        try {
            this.validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'compressed'. The field 'compressed'
     * has the following description: optional true if data is
     * base64(gzip(<TYPE>)). Not present or unset attribute implies
     
     * data is embedded as XML if <TYPE> can be interpreted as XML
     
     * element. Otherwise, data will be base64 encoded   
     * 
     * 
     * @param compressed the value of field 'compressed'.
     */
    public void setCompressed(boolean compressed)
    {
        this._compressed = compressed;
        // Setting any value, false included, marks the attribute as present. Only deleteCompressed
        // clears that mark again.
        this._has_compressed = true;
    } //-- void setCompressed(boolean) 

    /**
     * Sets the value of field 'id'. The field 'id' has the
     * following description: internal ID for this bit of data
     * 
     * 
     * @param id the value of field 'id'.
     */
    public void setId(java.lang.String id)
    {
        this._id = id;
    } //-- void setId(java.lang.String) 

    /**
     * Sets the value of field 'objectref'. The field 'objectref'
     * has the following description: fully qualified type for object
     
     *  associated with Data. Used purely for dereferencing internal
     
     *  WELNEVEX links.
     * 
     * 
     * @param objectref the value of field 'objectref'.
     */
    public void setObjectref(java.lang.Object objectref)
    {
        this._objectref = objectref;
    } //-- void setObjectref(java.lang.Object) 

    /**
     * Sets the value of field 'type'. The field 'type' has the
     * following description: fully qualified WELNEVEX type
     * associated with attached data
     * 
     * 
     * @param type the value of field 'type'.
     */
    public void setType(java.lang.String type)
    {
        this._type = type;
    } //-- void setType(java.lang.String) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static org.welnevex.objects.core.AppData unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The declared return type is AppData, but the cast means a normal return is always an
        // Attachment. A document whose root maps to another class throws ClassCastException here.
        return (Attachment) Unmarshaller.unmarshal(org.welnevex.objects.core.Attachment.class, reader);
    } //-- org.welnevex.objects.core.AppData unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator is built on every call. Failures come back as ValidationException, which
        // isValid turns into false.
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

}
