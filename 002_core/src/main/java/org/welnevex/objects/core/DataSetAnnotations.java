package org.welnevex.objects.core;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Annotation to a sequence in a data set
 * 
 */
public class DataSetAnnotations extends org.welnevex.objects.core.RangeAnnotation 		implements java.io.Serializable
{


      //----------------------------/
     //- Class/Member Variables -/
    //----------------------------/

    /**
     * Object reference to the sequence on which the annotation
     *  refers
     * 
     */
    private java.lang.Object _seqRef;

    /**
     * Field _provenance
     */
    private org.welnevex.objects.core.Provenance _provenance;


      //----------------/
     //- Constructors -/
    //----------------/

    public DataSetAnnotations() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method equals
     * 
     * @param obj
     */
    public boolean equals(java.lang.Object obj)
    {
        if ( this == obj )
            return true;
        
        // Fields inherited from RangeAnnotation are compared first. The sequence reference and
        // provenance are checked only when those match.
        if (super.equals(obj)==false)
            return false;
        
        if (obj instanceof DataSetAnnotations) {
        
            DataSetAnnotations temp = (DataSetAnnotations)obj;
            // The sequence reference is compared with its own equals, so the referenced object's
            // equality decides the result. Two null references are equal.
            if (this._seqRef != null) {
                if (temp._seqRef == null) return false;
                else if (!(this._seqRef.equals(temp._seqRef))) 
                    return false;
            }
            else if (temp._seqRef != null)
                return false;
            // Provenance is optional here. When it is absent on both sides, the two count as equal
            // on this field.
            if (this._provenance != null) {
                if (temp._provenance == null) return false;
                else if (!(this._provenance.equals(temp._provenance))) 
                    return false;
            }
            else if (temp._provenance != null)
                return false;
            return true;
        }
        // Any object that is not a DataSetAnnotations is unequal, even when the inherited part
        // matched.
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'provenance'.
     * 
     * @return the value of field 'Provenance'.
     */
    public org.welnevex.objects.core.Provenance getProvenance()
    {
        return this._provenance;
    } //-- org.welnevex.objects.core.Provenance getProvenance() 

    /**
     * Returns the value of field 'seqRef'. The field 'seqRef' has
     * the following description: Object reference to the sequence
     * on which the annotation refers
     * 
     * 
     * @return the value of field 'SeqRef'.
     */
    public java.lang.Object getSeqRef()
    {
        return this._seqRef;
    } //-- java.lang.Object getSeqRef() 

    /**
     * Method isValid
     */
    public boolean isValid()
    {
        // A ValidationException becomes false. Any other exception thrown by validate propagates.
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
     * Sets the value of field 'provenance'.
     * 
     * @param provenance the value of field 'provenance'.
     */
    public void setProvenance(org.welnevex.objects.core.Provenance provenance)
    {
        this._provenance = provenance;
    } //-- void setProvenance(org.welnevex.objects.core.Provenance) 

    /**
     * Sets the value of field 'seqRef'. The field 'seqRef' has the
     * following description: Object reference to the sequence on
     * which the annotation refers
     * 
     * 
     * @param seqRef the value of field 'seqRef'.
     */
    public void setSeqRef(java.lang.Object seqRef)
    {
        this._seqRef = seqRef;
    } //-- void setSeqRef(java.lang.Object) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static org.welnevex.objects.core.RangeType unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The declared return type is RangeType, but the cast means a normal return is always a
        // DataSetAnnotations. A document whose root maps to another class throws
        // ClassCastException here.
        return (org.welnevex.objects.core.DataSetAnnotations) Unmarshaller.unmarshal(org.welnevex.objects.core.DataSetAnnotations.class, reader);
    } //-- org.welnevex.objects.core.RangeType unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

}
