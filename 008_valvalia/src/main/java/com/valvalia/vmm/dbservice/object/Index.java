package com.valvalia.vmm.dbservice.object;

import com.jalnorex.common.util.Digester;

public class Index extends Cols implements DBObject {
    private final boolean unique;

    private OracleID id;
    private String tablespace;

    public Index( Relation relation, boolean unique ) {
        super( relation );
        this.unique = unique;
        this.tablespace = relation.tablespace;
    }

    public void setName( String name ) {
        if ( name == null ) {
            throw new IllegalArgumentException( "Index name cannot be null" );
        }
        this.id = new OracleID( name );
    }

    public String getUniqueName() {
        return getUniqueName( null );
    }

    /**
     * Name is table name plus suffix (default "_") plus a 16-bit hex digest of the column list, so
     * the same columns on the same table yield the same name.
     */
    public String getUniqueName( String suffix ) {
        //
        // ( indexed columns signature ) -> short string
        //
        // Get prefix from relation table
        //
        String base = this.relation.getID().getName();
        Digester digester = new Digester();
        digester.accumulate( getNames() );
        String sep = suffix != null ? suffix : "_";
        // The name keeps to 30 characters, the digest's four hex digits included: a longer table
        // name is cut, and the whole name then goes into the digest, so that tables sharing the
        // cut prefix keep distinct index names.
        int room = Math.max( 0, OracleID.MAX_LEN - sep.length() - 4 );
        if ( base.length() > room ) {
            digester.accumulate( base );
            base = base.substring( 0, room );
        }
        // OracleID upper-cases the result.
        return new OracleID( base + sep + digester.get16BitDigestHex() )
                .getName();
    }

    public void setTableSpace( String tablespace ) {
        this.tablespace = tablespace;
    }

    public OracleID getID() {
        return this.id;
    }

    public String getDDL() {
        if ( !isValid() ) {
            throw new IllegalArgumentException( "index is invalid" );
        }

        OracleID table = this.relation.getID();
        // Falls back to the relation's tablespace when the index has none of its own.
        if ( this.tablespace == null ) {
            this.tablespace = this.relation.tablespace;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append( "\n" );
        buffer.append( "create " );
        buffer.append( this.unique ? "unique index " : "index " );
        buffer.append( getUniqueName() );
        buffer.append( " on " );
        buffer.append( table.getName() );
        buffer.append( " (" );
        buffer.append( getNames() );
        buffer.append( ")" );
        if ( this.tablespace != null ) {
            buffer.append( " tablespace " );
            buffer.append( this.tablespace );
        }
        return buffer.toString();
    }

    /**
     * Re-adds the index to the relation on every column added.
     */
    public void addColumn( Column column ) {
        super.addColumn( column );
        this.relation.addIndex( this );
    }
}
