/*
 * Holds one float score with a was-set flag and a name that defaults to "score", and converts to
 * and from XML through Castor. setContent stores the value and marks it set, deleteContent clears
 * only the mark, and equals compares value, mark and name after the superclass check.
 */
package org.welnevex.objects.core;

/**
 * Class Score.
 * 
 */
public class Score extends org.welnevex.client.Vobject 
implements java.io.Serializable {
	
	
	/**
	 * Reads as 0.0 until set; getContent ignores the flag, so only hasContent tells a stored zero
	 * from no value.
	 */
	private float _content;
	
	
	private boolean _has_content;
	
	
	private java.lang.String _name = "score";
	
	
	public Score() {
		super();
		setName("score");
	}
	
	
	
	
	
	
	
	/**
	 * Leaves _content at its last value; only the flag changes.
	 */
	public void deleteContent() {
		this._has_content= false;
	}
	
	
	
	
	
	
	
	public boolean equals(final java.lang.Object obj) {
		if ( this == obj ) {
			return true;
		}
		
		if (super.equals(obj)==false) {
			return false;
		}
		
		if (obj instanceof Score) {
			
			Score temp = (Score)obj;
			// Compares floats with !=, so two scores both holding NaN are unequal, while 0.0 and
			// -0.0 count as equal.
			if (this._content != temp._content) {
				return false;
			}
			if (this._has_content != temp._has_content) {
				return false;
			}
			if (this._name != null) {
				if (temp._name == null) return false;
				else if (!this._name.equals(temp._name)) 
					return false;
			}
			else if(temp._name != null)
				return false;
			
			return true;
		}
		return false;
	}
	
	
	
	
	
	
	
	public float getContent() {
		return this._content;
	}
	
	
	
	
	
	
	public java.lang.String getName() {
		return this._name;
	}
	
	
	
	
	
	
	public boolean hasContent() {
		return this._has_content;
	}
	
	
	
	
	
	
	
	public boolean isValid() {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}
	
	
	
	
	
	
	
	
	
	public void marshal(final java.io.Writer out)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}
	
	
	
	
	
	
	
	
	
	public void marshal(final org.xml.sax.ContentHandler handler)
	throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}
	
	
	
	
	
	
	
	
	public void setContent(final float content) {
		this._content = content;
		this._has_content = true;
	}
	
	
	
	
	
	
	
	
	public void setName(final java.lang.String name) {
		this._name = name;
	}
	
	
	
	
	
	
	
	
	
	/**
	 * Reads XML from reader into a new Score through Castor's Unmarshaller.
	 */
	public static org.welnevex.objects.core.Score unmarshal(final java.io.Reader reader)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (org.welnevex.objects.core.Score) org.exolab.castor.xml.Unmarshaller.unmarshal(org.welnevex.objects.core.Score.class, reader);
	}
	
	
	
	
	
	
	
	public void validate()
	throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
	
	
}
