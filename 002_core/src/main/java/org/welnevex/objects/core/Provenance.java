package org.welnevex.objects.core;

/**
 * Describes where an object came from and what was done to it
 */
public class Provenance extends org.welnevex.client.Vobject
implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * what was done, by whom
     */
    private java.lang.String _description;


      //----------------/
     //- Constructors -/
    //----------------/

    public Provenance() {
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
        
        if (obj instanceof Provenance) {
        
            Provenance temp = (Provenance)obj;
            if (this._description != null) {
                if (temp._description == null) return false;
                else if (!this._description.equals(temp._description))
                    return false;
            }
            else if (temp._description != null)
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'description'.
     * 
     * @return the value of field 'description'.
     */
    public java.lang.String getDescription()
    {
        return this._description;
    } //-- java.lang.String getDescription() 

    /**
     * Sets the value of field 'description'.
     * 
     * @param description the value of field 'description'.
     */
    public void setDescription(
            final java.lang.String description)
    {
        this._description = description;
    } //-- void setDescription(java.lang.String) 

}
