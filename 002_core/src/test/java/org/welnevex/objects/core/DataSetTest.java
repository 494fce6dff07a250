/*
 * Tests the data-set object model. It builds a full object tree by hand, compares by value, writes
 * XML to a Writer or a SAX ContentHandler, reads it back, validates, and checks indexed list
 * access. build() makes a fresh graph on each call, so comparing two builds shows equality is by
 * value and not identity. Each field and flag is then changed in turn to show that equals notices
 * it from either side.
 */
package org.welnevex.objects.core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.function.Consumer;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.Test;

class DataSetTest {

    /** A data set with every field set, so that all has-flags are true. */
    static DataSet build() {
        DataSet ds = new DataSet();
        ds.setId("ds1");
        Provenance prov = new Provenance();
        prov.setDescription("made by test");
        ds.setProvenance(prov);
        for (int i = 1; i <= 2; i++) {
            Sequence s = new Sequence();
            s.setId("seq" + i);
            s.setName("name" + i);
            // Sequence 1 has six bases and end 6, sequence 2 has four and end 4.
            s.setSequence(i == 1 ? "ACGTAC" : "TTGA");
            s.setStart(1);
            s.setEnd(i == 1 ? 6 : 4);
            DbRef ref = new DbRef();
            ref.setSource("EMBL");
            ref.setAccessionId("X" + i);
            s.addDbRef(ref);
            Property p = new Property();
            p.setName("organism");
            p.setValue("virus " + i);
            s.addProperty(p);
            ds.addSequence(s);
        }
        DataSetAnnotations an = new DataSetAnnotations();
        an.setId("an1");
        an.setType("domain");
        an.setLabel("L");
        // Setting false still counts as set, so this flag is present with a false value.
        an.setModifiable(false);
        // The annotation points at the first sequence object itself; after unmarshal the test
        // expects a sequence equal to it.
        an.setSeqRef(ds.getSequence(0));
        Seg seg = new Seg();
        seg.setStart(2);
        seg.setEnd(5);
        seg.setInclusive(true);
        an.addSeg(seg);
        Pos pos = new Pos();
        pos.setPosition(3);
        an.addPos(pos);
        Score sc = new Score();
        // 0.75 is exact in binary, so the float comparisons later can be exact.
        sc.setContent(0.75f);
        an.addScore(sc);
        Link link = new Link();
        link.setHref("http://localhost/entry");
        an.addLink(link);
        AnnotationElement el = new AnnotationElement();
        el.setPosition(4);
        el.setDescription("site");
        an.addAnnotationElement(el);
        ds.addDataSetAnnotations(an);
        Tree t = new Tree();
        t.setId("t1");
        t.setTitle("tree");
        t.setModifiable(true);
        Newick nw = new Newick();
        nw.setContent("(seq1,seq2);");
        t.addNewick(nw);
        ds.addTree(t);
        Alignment al = new Alignment();
        al.setId("al1");
        ds.addAlignment(al);
        return ds;
    }

    static String xml(DataSet ds) throws Exception {
        StringWriter w = new StringWriter();
        ds.marshal(w);
        return w.toString();
    }

    @Test
    void c1BuildAndCompareByValue() {
        DataSet ds = build();
        assertEquals(2, ds.getSequenceCount());
        assertEquals("X2", ds.getSequence(1).getDbRef(0).getAccessionId());
        assertEquals(0.75f, ds.getDataSetAnnotations(0).getScore(0).getContent());
        // Two separate builds are equal while their sequences are distinct objects, which proves
        // equals compares values.
        assertEquals(ds, build());
        assertNotSame(ds.getSequence(0), build().getSequence(0));
    }

    @Test
    void c2MarshalToWriterAndContentHandler() throws Exception {
        String text = xml(build());
        // Only the root element name and the Newick text are checked, as substrings of the output.
        assertTrue(text.contains("<data-set"), text);
        assertTrue(text.contains("(seq1,seq2);"), text);

        // The JDK's default factory is cast to get a handler that turns SAX events into text;
        // parsing that text back shows the ContentHandler path keeps every value.
        SAXTransformerFactory tf = (SAXTransformerFactory) TransformerFactory.newInstance();
        TransformerHandler handler = tf.newTransformerHandler();
        StringWriter w = new StringWriter();
        handler.setResult(new StreamResult(w));
        build().marshal(handler);
        assertEquals(build(), DataSet.unmarshal(new StringReader(w.toString())));
    }

    @Test
    void c3UnmarshalCarriesTheValues() throws Exception {
        DataSet ds = build();
        DataSet back = DataSet.unmarshal(new StringReader(xml(ds)));
        assertEquals("ds1", back.getId());
        assertEquals("made by test", back.getProvenance().getDescription());
        assertEquals(2, back.getSequenceCount());
        Sequence s = back.getSequence(0);
        assertEquals("ACGTAC", s.getSequence());
        assertEquals(6, s.getEnd());
        assertEquals("EMBL", s.getDbRef(0).getSource());
        assertEquals("virus 1", s.getProperty(0).getValue());
        assertEquals("TTGA", back.getSequence(1).getSequence());
        DataSetAnnotations an = back.getDataSetAnnotations(0);
        assertFalse(an.getModifiable());
        assertEquals(2, an.getSeg(0).getStart());
        assertEquals(5, an.getSeg(0).getEnd());
        assertTrue(an.getSeg(0).getInclusive());
        assertEquals(0.75f, an.getScore(0).getContent());
        // build never sets a score name, yet "score" is read back after unmarshal.
        assertEquals("score", an.getScore(0).getName());
        assertEquals(3, an.getPos(0).getPosition());
        assertEquals("site", an.getAnnotationElement(0).getDescription());
        // The reference read back is a separate object that equals the original first sequence by
        // value.
        assertEquals(ds.getSequence(0), an.getSeqRef());
        assertEquals("(seq1,seq2);", back.getTree(0).getNewick(0).getContent());
        assertEquals("al1", back.getAlignment(0).getId());
        assertEquals(ds, back);
    }

    @Test
    void c4ValidateAndIsValid() throws Exception {
        DataSet ds = build();
        // validate returns nothing, so the test passes it only if no exception is thrown.
        ds.validate();
        assertTrue(ds.isValid());
        assertTrue(DataSet.unmarshal(new StringReader(xml(ds))).isValid());
        assertTrue(ds.getDataSetAnnotations(0).isValid());
        assertTrue(ds.getTree(0).isValid());
    }

    @Test
    void attachmentDataRoundTripsAndComparesByBytes() throws Exception {
        Attachment a = new Attachment();
        a.setId("a1");
        a.setType("text");
        a.setCompressed(false);
        a.setData("hello".getBytes());
        StringWriter w = new StringWriter();
        a.marshal(w);
        // unmarshal is declared with a general return type here, so the result is cast.
        Attachment back = (Attachment) Attachment.unmarshal(new StringReader(w.toString()));
        assertArrayEquals("hello".getBytes(), back.getData());
        assertEquals(a, back);
        // One changed letter makes them unequal, so the data is compared byte by byte.
        back.setData("hellO".getBytes());
        assertNotEquals(a, back);
    }

    @Test
    void equalsFailsWhenOneFieldOrFlagDiffersAnywhere() {
        // Each change alters a single value or clears one has-flag, from the top-level id down
        // through sequences, annotations, trees and alignments.
        List<Consumer<DataSet>> changes = List.of(
            ds -> ds.setId("other"),
            ds -> ds.getProvenance().setDescription("other"),
            ds -> ds.getSequence(0).getDbRef(0).setAccessionId("other"),
            ds -> ds.getSequence(1).getProperty(0).setName("other"),
            ds -> ds.getSequence(1).deleteStart(),
            ds -> ds.getDataSetAnnotations(0).getSeg(0).deleteInclusive(),
            ds -> ds.getDataSetAnnotations(0).getPos(0).deletePosition(),
            ds -> ds.getDataSetAnnotations(0).getScore(0).setContent(0.5f),
            ds -> ds.getDataSetAnnotations(0).getLink(0).setHref("other"),
            ds -> ds.getDataSetAnnotations(0).getAnnotationElement(0).setPosition(9),
            ds -> ds.getTree(0).deleteModifiable(),
            ds -> ds.getTree(0).getNewick(0).setContent("(a);"),
            ds -> ds.getAlignment(0).setId("other"));
        // Every case starts from a fresh build, so earlier changes cannot leak into it, and equals
        // is checked in both directions.
        for (int i = 0; i < changes.size(); i++) {
            DataSet ds = build();
            changes.get(i).accept(ds);
            assertNotEquals(build(), ds, "change " + i);
            assertNotEquals(ds, build(), "change " + i);
        }
        // Same values in another class of the hierarchy are not equal, either way round.
        Sequence s = build().getSequence(0);
        SequenceType st = new SequenceType();
        st.setSequence(s.getSequence());
        st.setStart(s.getStart());
        st.setEnd(s.getEnd());
        st.setName(s.getName());
        st.addProperty(s.getProperty(0));
        // Clearing the id and db refs leaves the same values on both sides, so only the class
        // differs, which Vobject.equals rejects.
        s.setId(null);
        s.removeAllDbRef();
        assertNotEquals(s, st);
        assertNotEquals(st, s);
        // equals returns false for null, since Vobject checks for it before comparing classes.
        assertNotEquals(new Pos(), null);
    }

    @Test
    void indexedListAccessErrors() {
        DataSet ds = build();
        Sequence extra = new Sequence();
        // The message gives the range as [0..size], here 2 for two sequences.
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> ds.getSequence(-1));
        assertEquals("getSequence: Index value '-1' not in range [0..2]", e.getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> ds.getSequence(2));
        assertThrows(IndexOutOfBoundsException.class, () -> ds.setSequence(3, extra));
        // Index 2, the current size, is rejected by set and remove but accepted by add at 1541,
        // which can append at size though not past it.
        assertThrows(IndexOutOfBoundsException.class, () -> ds.setSequence(2, extra));
        assertThrows(IndexOutOfBoundsException.class, () -> ds.addSequence(3, extra));
        assertThrows(IndexOutOfBoundsException.class, () -> ds.removeSequence(2));
        // None of the rejected calls changed the data set.
        assertEquals(build(), ds);
        ds.addSequence(2, extra);
        assertSame(extra, ds.getSequence(2));
        assertSame(extra, ds.removeSequence(2));
        // The annotation is held as a RangeAnnotation; its seg, score and link lists each hold one
        // entry, so indexes 1 and -1 are out of range.
        RangeAnnotation an = ds.getDataSetAnnotations(0);
        assertThrows(IndexOutOfBoundsException.class, () -> an.getSeg(1));
        assertThrows(IndexOutOfBoundsException.class, () -> an.setScore(-1, new Score()));
        assertThrows(IndexOutOfBoundsException.class, () -> an.removeLink(1));
        assertEquals(build(), ds);
    }
}
