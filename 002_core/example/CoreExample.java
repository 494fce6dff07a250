/*
 * Builds a DataSet holding one eight-letter sequence, marshals it as XML into a string, prints
 * that text and unmarshals it back. The last line prints the first sequence read back and whether
 * the copy equals the original by value.
 */
import java.io.StringReader;
import java.io.StringWriter;

import org.welnevex.objects.core.DataSet;
import org.welnevex.objects.core.Sequence;

/**
 * Builds a small DataSet, prints it as XML and reads the XML back.
 */
public class CoreExample {
    public static void main(String[] args) throws Exception {
        DataSet ds = new DataSet();
        ds.setId("example");
        Sequence s = new Sequence();
        s.setId("seq1");
        s.setSequence("ACGTACGT");
        s.setStart(1);
        s.setEnd(8);
        ds.addSequence(s);

        StringWriter out = new StringWriter();
        ds.marshal(out);
        System.out.println(out);

        DataSet back = DataSet.unmarshal(new StringReader(out.toString()));
        System.out.println("read back: " + back.getSequence(0).getId() + " = " + back.getSequence(0).getSequence()
            + ", equal to the original: " + back.equals(ds));
    }
}
