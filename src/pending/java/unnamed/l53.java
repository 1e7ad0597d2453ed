package unnamed;

import java.util.List;

public final class l53 extends o63 {
    /**
     * The three numbers are the int, object and mask counts given to o63. a reads one int argument
     * (the start index) and one object argument (the node list).
     */
    public static final l53 c = new l53(0, 2, 1);

    // Inserts each listed node at consecutive indexes starting from the stored index.
    @Override
    public final void a(s81 args, vl applier, z34 writer, n20 manager, q63 context) {
        int start = ((al1) args.c(0)).a;
        List list = (List) args.c(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object node = list.get(i);
            // Node i goes to index start + i. For example, start 3 with two nodes fills indexes 3
            // and 4, calling c and then f for each index.
            int index = start + i;
            applier.c(index, node);
            applier.f(index, node);
        }
    }

    public l53(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }
}
