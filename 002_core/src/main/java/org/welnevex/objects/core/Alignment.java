package org.welnevex.objects.core;

/**
 * An alignment held in a data set
 */
public class Alignment extends org.welnevex.client.Vobject
implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * user defined ID
     */
    private java.lang.String _id;


      //----------------/
     //- Constructors -/
    //----------------/

    public Alignment() {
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
        
        if (obj instanceof Alignment) {
        
            Alignment temp = (Alignment)obj;
            if (this._id != null) {
                if (temp._id == null) return false;
                else if (!this._id.equals(temp._id))
                    return false;
            }
            else if (temp._id != null)
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'id'.
     * 
     * @return the value of field 'id'.
     */
    public java.lang.String getId()
    {
        return this._id;
    } //-- java.lang.String getId() 

    /**
     * Sets the value of field 'id'.
     * 
     * @param id the value of field 'id'.
     */
    public void setId(
            final java.lang.String id)
    {
        this._id = id;
    } //-- void setId(java.lang.String) 

}
