/*
 * Carries one role's fields with plain getters and setters that store values as given, with no
 * checks; unset fields stay null, or 0 for gold. Only gold is an int: diamond, rolelv and rolevip
 * are kept as Strings, so numeric values for them must be passed as text.
 */
package com.dy.dysdklib.bean;

/**
 * The game's role, reported to the server.
 */
public class MVPPlayerBean {
    private String diamond;
    /**
     * The one numeric field; any int, including a negative one, is stored as is.
     */
    private int gold;
    private String profession;
    /**
     * roleid and serverid are separate plain Strings; nothing here ties a role to a server.
     */
    private String roleid;
    private String rolelv;
    private String rolename;
    private String rolevip;
    private String serverid;
    private String servername;

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRolelv() {
        return rolelv;
    }

    public void setRolelv(String rolelv) {
        this.rolelv = rolelv;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getRolevip() {
        return rolevip;
    }

    public void setRolevip(String rolevip) {
        this.rolevip = rolevip;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }
}
