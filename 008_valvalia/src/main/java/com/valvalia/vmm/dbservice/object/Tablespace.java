package com.valvalia.vmm.dbservice.object;

// Placeholder; its methods do nothing.
public class Tablespace {
    public void setName(String x) {}
    public void addRelation(Relation r) {};
}
