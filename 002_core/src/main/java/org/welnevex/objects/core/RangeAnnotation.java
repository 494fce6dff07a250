/*
 * Holds one annotation over a range: string attributes (id, group, type, label, description,
 * status), a modifiable value paired with a was-set flag, and four ordered Vector lists of
 * annotation elements, scores, links and properties. The pos and seg lists come from RangeType.
 * Each list has the same family of accessors: append or insert, indexed get and set, whole-array
 * get and replace, count, enumerate, remove one and remove all. XML writing, reading and schema
 * checks go through Castor's Marshaller, Unmarshaller and Validator, which take the whole object.
 * Equality first requires RangeType equality, then compares every field declared here.
 */
package org.welnevex.objects.core;

import java.util.Vector;

/**
 * Class RangeAnnotation.
 * 
 */
public class RangeAnnotation extends org.welnevex.objects.core.RangeType 
implements java.io.Serializable {
	
	
	/**
	 * Null until setId is called; equals treats two null ids as equal.
	 */
	private java.lang.String _id;
	
	
	/**
	 * Defaults to true, and getModifiable returns it whether or not it was ever set, so only
	 * hasModifiable tells an explicit value from the default.
	 */
	private boolean _modifiable = true;
	
	
	/**
	 * True only after setModifiable runs; deleteModifiable clears this flag alone and leaves
	 * _modifiable at its last value.
	 */
	private boolean _has_modifiable;
	
	
	/**
	 * Starts as an empty string rather than null, so a fresh instance and one whose group was set
	 * to null are not equal.
	 */
	private java.lang.String _group = "";
	
	
	private java.lang.String _type;
	
	
	private java.lang.String _label;
	
	
	private java.lang.String _description;
	
	
	private java.lang.String _status;
	
	
	/**
	 * Raw Vector; only the typed add and set methods here write to it, and the getters cast each
	 * element back to AnnotationElement.
	 */
	private java.util.Vector _annotationElementList;
	
	
	/**
	 * The score, link and property lists follow the same pattern: created empty in the
	 * constructor, never reassigned afterwards, only emptied, refilled or edited in place.
	 */
	private java.util.Vector _scoreList;
	
	
	private java.util.Vector _linkList;
	
	
	private java.util.Vector _propertyList;
	
	
	/**
	 * Creates all four lists empty so no accessor needs a null check; the RangeType constructor
	 * has already created the pos and seg lists.
	 */
	public RangeAnnotation() {
		super();
		setGroup("");
		_annotationElementList = new Vector();
		_scoreList = new Vector();
		_linkList = new Vector();
		_propertyList = new Vector();
	}
	
	
	
	
	
	
	
	
	/**
	 * Appends at the end; Vector accepts null, so a null element is stored and counted like any
	 * other.
	 */
	public void addAnnotationElement(final org.welnevex.objects.core.AnnotationElement vAnnotationElement)
	throws IndexOutOfBoundsException {
		_annotationElementList.addElement(vAnnotationElement);
	}
	
	
	
	
	
	
	
	
	/**
	 * Inserts at index and shifts later elements up by one; index may equal the count to append,
	 * and anything below zero or above the count makes Vector throw. Example: with [a, b], index 1
	 * and x gives [a, x, b].
	 */
	public void addAnnotationElement(final int index, final org.welnevex.objects.core.AnnotationElement vAnnotationElement)
	throws IndexOutOfBoundsException {
		_annotationElementList.insertElementAt(vAnnotationElement, index);
	}
	
	
	
	
	
	
	
	
	public void addLink(final org.welnevex.objects.core.Link vLink)
	throws IndexOutOfBoundsException {
		_linkList.addElement(vLink);
	}
	
	
	
	
	
	
	
	
	/**
	 * Same insertion rule as the annotation-element overload; valid indexes run from 0 to
	 * getLinkCount().
	 */
	public void addLink(final int index, final org.welnevex.objects.core.Link vLink)
	throws IndexOutOfBoundsException {
		_linkList.insertElementAt(vLink, index);
	}
	
	
	
	
	
	
	
	
	public void addProperty(final org.welnevex.objects.core.Property vProperty)
	throws IndexOutOfBoundsException {
		_propertyList.addElement(vProperty);
	}
	
	
	
	
	
	
	
	
	public void addProperty(final int index, final org.welnevex.objects.core.Property vProperty)
	throws IndexOutOfBoundsException {
		_propertyList.insertElementAt(vProperty, index);
	}
	
	
	
	
	
	
	
	
	public void addScore(final org.welnevex.objects.core.Score vScore)
	throws IndexOutOfBoundsException {
		_scoreList.addElement(vScore);
	}
	
	
	
	
	
	
	
	
	public void addScore(final int index, final org.welnevex.objects.core.Score vScore)
	throws IndexOutOfBoundsException {
		_scoreList.insertElementAt(vScore, index);
	}
	
	
	
	
	
	
	/**
	 * Only the flag changes, so getModifiable still returns the last value given, or true if none
	 * was.
	 */
	public void deleteModifiable() {
		this._has_modifiable= false;
	}
	
	
	
	
	
	
	/**
	 * Walks the live list, not a copy.
	 */
	public java.util.Enumeration enumerateAnnotationElement() {
		return _annotationElementList.elements();
	}
	
	
	
	
	
	
	public java.util.Enumeration enumerateLink() {
		return _linkList.elements();
	}
	
	
	
	
	
	
	public java.util.Enumeration enumerateProperty() {
		return _propertyList.elements();
	}
	
	
	
	
	
	
	public java.util.Enumeration enumerateScore() {
		return _scoreList.elements();
	}
	
	
	
	
	
	
	
	/**
	 * Returns true at once for the same object, then requires RangeType.equals to hold, which
	 * compares the choice value and the pos and seg lists after its own super check.
	 */
	public boolean equals(final java.lang.Object obj) {
		if ( this == obj ) {
			return true;
		}
		
		if (super.equals(obj)==false) {
			return false;
		}
		
		// An object that passed the RangeType check but is not a RangeAnnotation falls through to
		// false at the bottom.
		if (obj instanceof RangeAnnotation) {
			
			RangeAnnotation temp = (RangeAnnotation)obj;
			// Each reference field uses the same null-safe pattern: both null counts as equal, one
			// null does not, otherwise String.equals or Vector.equals decides. Vector.equals
			// compares elements pairwise in order, so [a, b] and [b, a] are unequal.
			if (this._id != null) {
				if (temp._id == null) return false;
				else if (!this._id.equals(temp._id)) 
					return false;
			}
			else if(temp._id != null)
				return false;
			// Value and set flag must both match, so a default true and an explicitly set true
			// differ, because only the second has _has_modifiable true.
			if (this._modifiable != temp._modifiable) {
				return false;
			}
			if (this._has_modifiable != temp._has_modifiable) {
				return false;
			}
			if (this._group != null) {
				if (temp._group == null) return false;
				else if (!this._group.equals(temp._group)) 
					return false;
			}
			else if(temp._group != null)
				return false;
			if (this._type != null) {
				if (temp._type == null) return false;
				else if (!this._type.equals(temp._type)) 
					return false;
			}
			else if(temp._type != null)
				return false;
			if (this._label != null) {
				if (temp._label == null) return false;
				else if (!this._label.equals(temp._label)) 
					return false;
			}
			else if(temp._label != null)
				return false;
			if (this._description != null) {
				if (temp._description == null) return false;
				else if (!this._description.equals(temp._description)) 
					return false;
			}
			else if(temp._description != null)
				return false;
			if (this._status != null) {
				if (temp._status == null) return false;
				else if (!this._status.equals(temp._status)) 
					return false;
			}
			else if(temp._status != null)
				return false;
			if (this._annotationElementList != null) {
				if (temp._annotationElementList == null) return false;
				else if (!this._annotationElementList.equals(temp._annotationElementList)) 
					return false;
			}
			else if(temp._annotationElementList != null)
				return false;
			if (this._scoreList != null) {
				if (temp._scoreList == null) return false;
				else if (!this._scoreList.equals(temp._scoreList)) 
					return false;
			}
			else if(temp._scoreList != null)
				return false;
			if (this._linkList != null) {
				if (temp._linkList == null) return false;
				else if (!this._linkList.equals(temp._linkList)) 
					return false;
			}
			else if(temp._linkList != null)
				return false;
			if (this._propertyList != null) {
				if (temp._propertyList == null) return false;
				else if (!this._propertyList.equals(temp._propertyList)) 
					return false;
			}
			else if(temp._propertyList != null)
				return false;
			
			return true;
		}
		return false;
	}
	
	
	
	
	
	
	
	
	/**
	 * Negative indexes and those above the count raise IndexOutOfBoundsException with the current
	 * count in the message; the stored element itself is returned, not a copy.
	 */
	public org.welnevex.objects.core.AnnotationElement getAnnotationElement(final int index)
	throws IndexOutOfBoundsException {
		
		if (index < 0 || index > _annotationElementList.size()) {
			throw new IndexOutOfBoundsException("getAnnotationElement: Index value '" + index + "' not in range [0.." + _annotationElementList.size() + "]");
		}
		
		return (org.welnevex.objects.core.AnnotationElement) _annotationElementList.elementAt(index);
	}
	
	
	
	
	
	
	
	/**
	 * Copies references into a new array sized to the current count, so changing the array does
	 * not touch the list but the elements are shared; an empty list yields a zero-length array.
	 */
	public org.welnevex.objects.core.AnnotationElement[] getAnnotationElement() {
		int size = _annotationElementList.size();
		org.welnevex.objects.core.AnnotationElement[] mArray = new org.welnevex.objects.core.AnnotationElement[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (org.welnevex.objects.core.AnnotationElement) _annotationElementList.elementAt(index);
		}
		return mArray;
	}
	
	
	
	
	
	
	
	public int getAnnotationElementCount() {
		return _annotationElementList.size();
	}
	
	
	
	
	
	
	public java.lang.String getDescription() {
		return this._description;
	}
	
	
	
	
	
	
	public java.lang.String getGroup() {
		return this._group;
	}
	
	
	
	
	
	
	public java.lang.String getId() {
		return this._id;
	}
	
	
	
	
	
	
	public java.lang.String getLabel() {
		return this._label;
	}
	
	
	
	
	
	
	
	public org.welnevex.objects.core.Link getLink(final int index)
	throws IndexOutOfBoundsException {
		
		if (index < 0 || index > _linkList.size()) {
			throw new IndexOutOfBoundsException("getLink: Index value '" + index + "' not in range [0.." + _linkList.size() + "]");
		}
		
		return (org.welnevex.objects.core.Link) _linkList.elementAt(index);
	}
	
	
	
	
	
	
	
	public org.welnevex.objects.core.Link[] getLink() {
		int size = _linkList.size();
		org.welnevex.objects.core.Link[] mArray = new org.welnevex.objects.core.Link[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (org.welnevex.objects.core.Link) _linkList.elementAt(index);
		}
		return mArray;
	}
	
	
	
	
	
	
	
	public int getLinkCount() {
		return _linkList.size();
	}
	
	
	
	
	
	
	public boolean getModifiable() {
		return this._modifiable;
	}
	
	
	
	
	
	
	
	public org.welnevex.objects.core.Property getProperty(final int index)
	throws IndexOutOfBoundsException {
		
		if (index < 0 || index > _propertyList.size()) {
			throw new IndexOutOfBoundsException("getProperty: Index value '" + index + "' not in range [0.." + _propertyList.size() + "]");
		}
		
		return (org.welnevex.objects.core.Property) _propertyList.elementAt(index);
	}
	
	
	
	
	
	
	
	public org.welnevex.objects.core.Property[] getProperty() {
		int size = _propertyList.size();
		org.welnevex.objects.core.Property[] mArray = new org.welnevex.objects.core.Property[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (org.welnevex.objects.core.Property) _propertyList.elementAt(index);
		}
		return mArray;
	}
	
	
	
	
	
	
	
	public int getPropertyCount() {
		return _propertyList.size();
	}
	
	
	
	
	
	
	
	public org.welnevex.objects.core.Score getScore(final int index)
	throws IndexOutOfBoundsException {
		
		if (index < 0 || index > _scoreList.size()) {
			throw new IndexOutOfBoundsException("getScore: Index value '" + index + "' not in range [0.." + _scoreList.size() + "]");
		}
		
		return (org.welnevex.objects.core.Score) _scoreList.elementAt(index);
	}
	
	
	
	
	
	
	
	public org.welnevex.objects.core.Score[] getScore() {
		int size = _scoreList.size();
		org.welnevex.objects.core.Score[] mArray = new org.welnevex.objects.core.Score[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (org.welnevex.objects.core.Score) _scoreList.elementAt(index);
		}
		return mArray;
	}
	
	
	
	
	
	
	
	public int getScoreCount() {
		return _scoreList.size();
	}
	
	
	
	
	
	
	public java.lang.String getStatus() {
		return this._status;
	}
	
	
	
	
	
	
	public java.lang.String getType() {
		return this._type;
	}
	
	
	
	
	
	
	public boolean hasModifiable() {
		return this._has_modifiable;
	}
	
	
	
	
	
	
	
	/**
	 * Turns a ValidationException from validate into false; any other exception still propagates
	 * to the caller.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}
	
	
	
	
	
	
	
	
	
	/**
	 * Hands the whole object to Castor's static Marshaller, which writes XML to out and reports
	 * failures through the declared exceptions.
	 */
	public void marshal(final java.io.Writer out)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}
	
	
	
	
	
	
	
	
	
	/**
	 * Same as the Writer overload, but emits SAX events to handler instead of text.
	 */
	public void marshal(final org.xml.sax.ContentHandler handler)
	throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}
	
	
	
	
	/**
	 * Empties the list in place rather than replacing the Vector.
	 */
	public void removeAllAnnotationElement() {
		_annotationElementList.removeAllElements();
	}
	
	
	
	
	public void removeAllLink() {
		_linkList.removeAllElements();
	}
	
	
	
	
	public void removeAllProperty() {
		_propertyList.removeAllElements();
	}
	
	
	
	
	public void removeAllScore() {
		_scoreList.removeAllElements();
	}
	
	
	
	
	
	
	
	
	/**
	 * Reads the element before removing it so it can be returned; later elements shift down by
	 * one. There is no bounds check here, so a bad index raises Vector's own
	 * ArrayIndexOutOfBoundsException.
	 */
	public org.welnevex.objects.core.AnnotationElement removeAnnotationElement(final int index) {
		java.lang.Object obj = _annotationElementList.elementAt(index);
		_annotationElementList.removeElementAt(index);
		return (org.welnevex.objects.core.AnnotationElement) obj;
	}
	
	
	
	
	
	
	
	
	public org.welnevex.objects.core.Link removeLink(final int index) {
		java.lang.Object obj = _linkList.elementAt(index);
		_linkList.removeElementAt(index);
		return (org.welnevex.objects.core.Link) obj;
	}
	
	
	
	
	
	
	
	
	public org.welnevex.objects.core.Property removeProperty(final int index) {
		java.lang.Object obj = _propertyList.elementAt(index);
		_propertyList.removeElementAt(index);
		return (org.welnevex.objects.core.Property) obj;
	}
	
	
	
	
	
	
	
	
	public org.welnevex.objects.core.Score removeScore(final int index) {
		java.lang.Object obj = _scoreList.elementAt(index);
		_scoreList.removeElementAt(index);
		return (org.welnevex.objects.core.Score) obj;
	}
	
	
	
	
	
	
	
	
	/**
	 * Replaces the element at index without changing the count; it cannot append, because
	 * Vector.setElementAt needs an existing position.
	 */
	public void setAnnotationElement(final int index, final org.welnevex.objects.core.AnnotationElement vAnnotationElement)
	throws IndexOutOfBoundsException {
		
		if (index < 0 || index > _annotationElementList.size()) {
			throw new IndexOutOfBoundsException("setAnnotationElement: Index value '" + index + "' not in range [0.." + _annotationElementList.size() + "]");
		}
		
		_annotationElementList.setElementAt(vAnnotationElement, index);
	}
	
	
	
	
	
	
	
	/**
	 * Clears the list first, then adds each array entry in order, so the list ends up matching the
	 * array. A null array throws NullPointerException after the clear, leaving the list empty.
	 */
	public void setAnnotationElement(final org.welnevex.objects.core.AnnotationElement[] annotationElementArray) {
		
		_annotationElementList.removeAllElements();
		for (int i = 0; i < annotationElementArray.length; i++) {
			_annotationElementList.addElement(annotationElementArray[i]);
		}
	}
	
	
	
	
	
	
	
	
	public void setDescription(final java.lang.String description) {
		this._description = description;
	}
	
	
	
	
	
	
	
	
	public void setGroup(final java.lang.String group) {
		this._group = group;
	}
	
	
	
	
	
	
	
	
	public void setId(final java.lang.String id) {
		this._id = id;
	}
	
	
	
	
	
	
	
	
	public void setLabel(final java.lang.String label) {
		this._label = label;
	}
	
	
	
	
	
	
	
	
	public void setLink(final int index, final org.welnevex.objects.core.Link vLink)
	throws IndexOutOfBoundsException {
		
		if (index < 0 || index > _linkList.size()) {
			throw new IndexOutOfBoundsException("setLink: Index value '" + index + "' not in range [0.." + _linkList.size() + "]");
		}
		
		_linkList.setElementAt(vLink, index);
	}
	
	
	
	
	
	
	
	public void setLink(final org.welnevex.objects.core.Link[] linkArray) {
		
		_linkList.removeAllElements();
		for (int i = 0; i < linkArray.length; i++) {
			_linkList.addElement(linkArray[i]);
		}
	}
	
	
	
	
	
	
	
	
	/**
	 * Stores the value and marks it as set; this is the only method that makes the flag true.
	 */
	public void setModifiable(final boolean modifiable) {
		this._modifiable = modifiable;
		this._has_modifiable = true;
	}
	
	
	
	
	
	
	
	
	public void setProperty(final int index, final org.welnevex.objects.core.Property vProperty)
	throws IndexOutOfBoundsException {
		
		if (index < 0 || index > _propertyList.size()) {
			throw new IndexOutOfBoundsException("setProperty: Index value '" + index + "' not in range [0.." + _propertyList.size() + "]");
		}
		
		_propertyList.setElementAt(vProperty, index);
	}
	
	
	
	
	
	
	
	public void setProperty(final org.welnevex.objects.core.Property[] propertyArray) {
		
		_propertyList.removeAllElements();
		for (int i = 0; i < propertyArray.length; i++) {
			_propertyList.addElement(propertyArray[i]);
		}
	}
	
	
	
	
	
	
	
	
	public void setScore(final int index, final org.welnevex.objects.core.Score vScore)
	throws IndexOutOfBoundsException {
		
		if (index < 0 || index > _scoreList.size()) {
			throw new IndexOutOfBoundsException("setScore: Index value '" + index + "' not in range [0.." + _scoreList.size() + "]");
		}
		
		_scoreList.setElementAt(vScore, index);
	}
	
	
	
	
	
	
	
	public void setScore(final org.welnevex.objects.core.Score[] scoreArray) {
		
		_scoreList.removeAllElements();
		for (int i = 0; i < scoreArray.length; i++) {
			_scoreList.addElement(scoreArray[i]);
		}
	}
	
	
	
	
	
	
	
	
	public void setStatus(final java.lang.String status) {
		this._status = status;
	}
	
	
	
	
	
	
	
	
	public void setType(final java.lang.String type) {
		this._type = type;
	}
	
	
	
	
	
	
	
	
	
	/**
	 * Builds a new RangeAnnotation from the XML in reader through Castor's Unmarshaller; the
	 * declared return type is RangeType, so callers must cast back to reach the fields here.
	 */
	public static org.welnevex.objects.core.RangeType unmarshal(final java.io.Reader reader)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (org.welnevex.objects.core.RangeAnnotation) org.exolab.castor.xml.Unmarshaller.unmarshal(org.welnevex.objects.core.RangeAnnotation.class, reader);
	}
	
	
	
	
	
	
	
	/**
	 * Runs Castor's Validator over this object and throws ValidationException when it fails;
	 * isValid relies on this.
	 */
	public void validate()
	throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
	
	
}
