package org.welnevex.objects.core;

/**
 * A link from an annotation to a resource
 */
public class Link extends org.welnevex.client.Vobject
implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * address of the linked resource
     */
    private java.lang.String _href;


      //----------------/
     //- Constructors -/
    //----------------/

    public Link() {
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
        
        if (obj instanceof Link) {
        
            Link temp = (Link)obj;
            if (this._href != null) {
                if (temp._href == null) return false;
                else if (!this._href.equals(temp._href))
                    return false;
            }
            else if (temp._href != null)
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'href'.
     * 
     * @return the value of field 'href'.
     */
    public java.lang.String getHref()
    {
        return this._href;
    } //-- java.lang.String getHref() 

    /**
     * Sets the value of field 'href'.
     * 
     * @param href the value of field 'href'.
     */
    public void setHref(
            final java.lang.String href)
    {
        this._href = href;
    } //-- void setHref(java.lang.String) 

}
