package org.welnevex.objects.core;

/**
 * Reference to the entry for a sequence in a database
 */
public class DbRef extends org.welnevex.client.Vobject
implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * name of the database
     */
    private java.lang.String _source;

    /**
     * accession of the entry in that database
     */
    private java.lang.String _accessionId;


      //----------------/
     //- Constructors -/
    //----------------/

    public DbRef() {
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
    public boolean equals(
            final java.lang.Object obj)
    {
        if ( this == obj )
            return true;
        
        if (super.equals(obj)==false)
            return false;
        
        if (obj instanceof DbRef) {
        
            DbRef temp = (DbRef)obj;
            if (this._source != null) {
                if (temp._source == null) return false;
                else if (!this._source.equals(temp._source))
                    return false;
            }
            else if (temp._source != null)
                return false;
            if (this._accessionId != null) {
                if (temp._accessionId == null) return false;
                else if (!this._accessionId.equals(temp._accessionId))
                    return false;
            }
            else if (temp._accessionId != null)
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'accessionId'.
     * 
     * @return the value of field 'accessionId'.
     */
    public java.lang.String getAccessionId()
    {
        return this._accessionId;
    } //-- java.lang.String getAccessionId() 

    /**
     * Returns the value of field 'source'.
     * 
     * @return the value of field 'source'.
     */
    public java.lang.String getSource()
    {
        return this._source;
    } //-- java.lang.String getSource() 

    /**
     * Sets the value of field 'accessionId'.
     * 
     * @param accessionId the value of field 'accessionId'.
     */
    public void setAccessionId(
            final java.lang.String accessionId)
    {
        this._accessionId = accessionId;
    } //-- void setAccessionId(java.lang.String) 

    /**
     * Sets the value of field 'source'.
     * 
     * @param source the value of field 'source'.
     */
    public void setSource(
            final java.lang.String source)
    {
        this._source = source;
    } //-- void setSource(java.lang.String) 

}
