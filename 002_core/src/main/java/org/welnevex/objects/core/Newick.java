package org.welnevex.objects.core;

/**
 * A tree written in Newick format
 */
public class Newick extends org.welnevex.client.Vobject
implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * the Newick string
     */
    private java.lang.String _content;


      //----------------/
     //- Constructors -/
    //----------------/

    public Newick() {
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
        
        if (obj instanceof Newick) {
        
            Newick temp = (Newick)obj;
            if (this._content != null) {
                if (temp._content == null) return false;
                else if (!this._content.equals(temp._content))
                    return false;
            }
            else if (temp._content != null)
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'content'.
     * 
     * @return the value of field 'content'.
     */
    public java.lang.String getContent()
    {
        return this._content;
    } //-- java.lang.String getContent() 

    /**
     * Sets the value of field 'content'.
     * 
     * @param content the value of field 'content'.
     */
    public void setContent(
            final java.lang.String content)
    {
        this._content = content;
    } //-- void setContent(java.lang.String) 

}
