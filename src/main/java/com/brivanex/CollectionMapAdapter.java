package com.brivanex;

/**
 * Adapter over one collection or one database table. kind picks the q.a_2 or q.b_2 cast for
 * collection calls and the table for n().
 */
public final class CollectionMapAdapter extends k.d_2 {
    public final int kind;
    public final Object collection;

    /**
     * collection must be a q.a_2 when kind is 0 and a q.b_2 otherwise, or the casts below throw
     * ClassCastException.
     */
    public CollectionMapAdapter(int kind, Object collection) {
        super();
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public void d() {
        int kind = this.kind;
        Object collection = this.collection;
        switch(kind) {
        case 0:
            ((q.a_2)collection).clear();
            break;
        default:
            ((q.b_2)collection).clear();
        }

    }

    @Override
    public Object e(int index, int offset) {
        int kind = this.kind;
        Object collection = this.collection;
        switch(kind) {
        case 0:
            // Kind 0 stores two slots per index in b, so index 3 with offset 1 reads b[7].
            return ((q.a_2)collection).b[(index << 1) + offset];
        default:
            // The offset is ignored for other kinds, which have one slot per index.
            return ((q.b_2)collection).b[index];
        }
    }

    @Override
    public q.a_2 f() {
        switch(this.kind) {
        case 0:
            return (q.a_2)this.collection;
        default:
            // Only kind 0 supports this call, and l() behaves the same way.
            throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public int g() {
        int kind = this.kind;
        Object collection = this.collection;
        switch(kind) {
        case 0:
            return ((q.a_2)collection).c;
        default:
            return ((q.b_2)collection).c;
        }
    }

    @Override
    public int h(Object key) {
        int kind = this.kind;
        Object collection = this.collection;
        switch(kind) {
        case 0:
            return ((q.a_2)collection).e(key);
        default:
            return ((q.b_2)collection).indexOf(key);
        }
    }

    @Override
    public int i(Object value) {
        int kind = this.kind;
        Object collection = this.collection;
        // Other kinds look values up with indexOf, exactly as h() looks up keys.
        return kind != 0 ? ((q.b_2)collection).indexOf(value) : ((q.a_2)collection).g(value);
    }

    @Override
    public void j(Object key, Object value) {
        int kind = this.kind;
        Object collection = this.collection;
        switch(kind) {
        case 0:
            ((q.a_2)collection).put(key, value);
            break;
        default:
            ((q.b_2)collection).add(key);
        }

    }

    @Override
    public void k(int index) {
        int kind = this.kind;
        Object collection = this.collection;
        switch(kind) {
        case 0:
            ((q.a_2)collection).j(index);
            break;
        default:
            ((q.b_2)collection).e(index);
        }

    }

    @Override
    public Object l(int index, Object value) {
        switch(this.kind) {
        case 0:
            return ((q.a_2)this.collection).k(index, value);
        default:
            throw new UnsupportedOperationException("not a map");
        }
    }

    // Delete-all statement for the table selected by kind.
    @Override
    public String n() {
        switch(this.kind) {
        case 0:
            return "DELETE FROM circle_table";
        case 1:
            return "DELETE FROM cloudappsetting_table";
        case 2:
            return "DELETE FROM imagegallerylist_table";
        case 3:
            return "DELETE FROM menulist_table";
        case 4:
            return "DELETE FROM operator_table";
        case 5:
            return "DELETE FROM paymentrequestuserlist_table";
        case 6:
            return "DELETE FROM paymentuserlist_table";
        case 7:
            return "DELETE FROM product_table";
        case 8:
            return "DELETE FROM region_table";
        // Any kind above 8, or a negative kind, clears user_table.
        default:
            return "DELETE FROM user_table";
        }
    }

    /**
     * Database-backed form. Here kind also selects the table in n(), so kind 0 means circle_table
     * as well as the kind 0 cast.
     */
    public CollectionMapAdapter(Object collection, g1.w_2 database, int kind) {
        super(database);
        this.kind = kind;
        this.collection = collection;
    }
}
