/*
 * Describes a filter as a type tag, three sets of match values (eq, contains, sw) and four single
 * bound values (gt, ge, lt, le), all mapped to and from JSON by Jackson. When Jackson reads the
 * four bound values, the type tag, written as "_type", chooses the Java class they become: String,
 * Instant or Double. The sets are created lazily as LinkedHashSet, and Jackson is told to read
 * them as LinkedHashSet, so insertion order and JSON array order both survive. Fluent methods and
 * annotated setters write the same fields. equals, hashCode and toString cover all eight.
 */
package org.daldario.amphibian.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.swagger.annotations.ApiModelProperty;

import java.time.Instant;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Defines a filter based on property values.
 */
@JsonPropertyOrder({
  FieldFilter.JSON_PROPERTY_TYPE,
  FieldFilter.JSON_PROPERTY_EQ,
  FieldFilter.JSON_PROPERTY_CONTAINS,
  FieldFilter.JSON_PROPERTY_SW,
  FieldFilter.JSON_PROPERTY_GT,
  FieldFilter.JSON_PROPERTY_GE,
  FieldFilter.JSON_PROPERTY_LT,
  FieldFilter.JSON_PROPERTY_LE
})
public class FieldFilter {
  /**
   * Type of filter field
   */
  public enum TypeEnum {
    /**
     * Each constant carries the exact lowercase text used in JSON. For example, DATE is written
     * and read as "date".
     */
    TEXT("text"),
    
    NUMBER("number"),
    
    DATE("date");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson reads the type through this method. The match is exact and case-sensitive: "number"
     * gives NUMBER, while "Number", "" or a null argument matches no constant and ends in
     * IllegalArgumentException.
     */
    @JsonCreator
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  // Repeats the enum texts because annotation attributes such as JsonSubTypes.Type.name must be
  // compile-time constants, and a call to getValue() is not one. These strings must stay equal to
  // the enum texts.
  public static final String TYPE_TEXT = "text";
  public static final String TYPE_NUMBER = "number";
  public static final String TYPE_DATE = "date";
  public static final String JSON_PROPERTY_TYPE = "_type";
  // Defaults to TEXT, so a filter built in code, or read from JSON that has no "_type", starts as
  // a text filter.
  private TypeEnum type = TypeEnum.TEXT;

  public static final String JSON_PROPERTY_EQ = "eq";
  // Starts null, not empty, so equals tells an unset eq apart from an empty one. The elements get
  // no type mapping from "_type".
  private Set<Object> eq = null;

  public static final String JSON_PROPERTY_CONTAINS = "contains";
  private Set<String> contains = null;

  public static final String JSON_PROPERTY_SW = "sw";
  private Set<String> sw = null;

  public static final String JSON_PROPERTY_GT = "gt";
  private Object gt;

  public static final String JSON_PROPERTY_GE = "ge";
  private Object ge;

  public static final String JSON_PROPERTY_LT = "lt";
  private Object lt;

  public static final String JSON_PROPERTY_LE = "le";
  private Object le;


  public FieldFilter type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Type of filter field
   * @return type
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TypeEnum getType() {
    return type;
  }


  @JsonProperty(JSON_PROPERTY_TYPE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setType(TypeEnum type) {
    this.type = type;
  }


  public FieldFilter eq(Set<Object> eq) {
    this.eq = eq;
    return this;
  }

  // Creates a LinkedHashSet on the first call, so items keep the order they were added. Adding an
  // equal item again leaves the set unchanged: addEqItem("a").addEqItem("a") holds one element.
  public FieldFilter addEqItem(Object eqItem) {
    if (this.eq == null) {
      this.eq = new LinkedHashSet<>();
    }
    this.eq.add(eqItem);
    return this;
  }

   /**
   * Get eq
   * @return eq
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_EQ)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Set<Object> getEq() {
    return eq;
  }


  // Makes Jackson fill a LinkedHashSet instead of its default Set, so values keep their JSON array
  // order. Repeated values in the array collapse to one.
  @JsonDeserialize(as = LinkedHashSet.class)
  @JsonProperty(JSON_PROPERTY_EQ)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setEq(Set<Object> eq) {
    this.eq = eq;
  }


  public FieldFilter contains(Set<String> contains) {
    this.contains = contains;
    return this;
  }

  public FieldFilter addContainsItem(String containsItem) {
    if (this.contains == null) {
      this.contains = new LinkedHashSet<>();
    }
    this.contains.add(containsItem);
    return this;
  }

   /**
   * Get contains
   * @return contains
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_CONTAINS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Set<String> getContains() {
    return contains;
  }


  // Read as a LinkedHashSet for the same reason as eq: JSON order is kept and repeated strings
  // collapse to one.
  @JsonDeserialize(as = LinkedHashSet.class)
  @JsonProperty(JSON_PROPERTY_CONTAINS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setContains(Set<String> contains) {
    this.contains = contains;
  }


  public FieldFilter sw(Set<String> sw) {
    this.sw = sw;
    return this;
  }

  public FieldFilter addSwItem(String swItem) {
    if (this.sw == null) {
      this.sw = new LinkedHashSet<>();
    }
    this.sw.add(swItem);
    return this;
  }

   /**
   * Get sw
   * @return sw
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_SW)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Set<String> getSw() {
    return sw;
  }


  @JsonDeserialize(as = LinkedHashSet.class)
  @JsonProperty(JSON_PROPERTY_SW)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSw(Set<String> sw) {
    this.sw = sw;
  }


  // Accepts any Object and checks nothing against type; only the JSON reading path applies the
  // class mapping on setGt.
  public FieldFilter gt(Object gt) {
    this.gt = gt;
    return this;
  }

   /**
   * Get gt
   * @return gt
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_GT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Object getGt() {
    return gt;
  }


  // When reading, Jackson takes the class for gt from the sibling "_type" property: "text" gives
  // String, "date" gives Instant and "number" gives Double. If "_type" is absent, it falls back to
  // String. For example, {"_type":"number","gt":5} stores gt as the Double 5.0.
  @JsonProperty(JSON_PROPERTY_GT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXTERNAL_PROPERTY, defaultImpl = String.class, property = JSON_PROPERTY_TYPE)
  @JsonSubTypes({
            @JsonSubTypes.Type(value = String.class, name = TYPE_TEXT),
            @JsonSubTypes.Type(value = Instant.class, name = TYPE_DATE),
            @JsonSubTypes.Type(value = Double.class, name = TYPE_NUMBER),
        })
  public void setGt(Object gt) {
    this.gt = gt;
  }


  public FieldFilter ge(Object ge) {
    this.ge = ge;
    return this;
  }

   /**
   * Get ge
   * @return ge
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_GE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Object getGe() {
    return ge;
  }


  // Uses the same "_type" mapping as setGt, so all four bounds in one JSON object are read as the
  // same class.
  @JsonProperty(JSON_PROPERTY_GE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXTERNAL_PROPERTY, defaultImpl = String.class, property = JSON_PROPERTY_TYPE)
  @JsonSubTypes({
            @JsonSubTypes.Type(value = String.class, name = TYPE_TEXT),
            @JsonSubTypes.Type(value = Instant.class, name = TYPE_DATE),
            @JsonSubTypes.Type(value = Double.class, name = TYPE_NUMBER),
        })
  public void setGe(Object ge) {
    this.ge = ge;
  }


  public FieldFilter lt(Object lt) {
    this.lt = lt;
    return this;
  }

   /**
   * Get lt
   * @return lt
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_LT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Object getLt() {
    return lt;
  }


  @JsonProperty(JSON_PROPERTY_LT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXTERNAL_PROPERTY, defaultImpl = String.class, property = JSON_PROPERTY_TYPE)
  @JsonSubTypes({
            @JsonSubTypes.Type(value = String.class, name = TYPE_TEXT),
            @JsonSubTypes.Type(value = Instant.class, name = TYPE_DATE),
            @JsonSubTypes.Type(value = Double.class, name = TYPE_NUMBER),
        })
  public void setLt(Object lt) {
    this.lt = lt;
  }


  public FieldFilter le(Object le) {
    this.le = le;
    return this;
  }

   /**
   * Get le
   * @return le
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_LE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Object getLe() {
    return le;
  }


  @JsonProperty(JSON_PROPERTY_LE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXTERNAL_PROPERTY, defaultImpl = String.class, property = JSON_PROPERTY_TYPE)
  @JsonSubTypes({
            @JsonSubTypes.Type(value = String.class, name = TYPE_TEXT),
            @JsonSubTypes.Type(value = Instant.class, name = TYPE_DATE),
            @JsonSubTypes.Type(value = Double.class, name = TYPE_NUMBER),
        })
  public void setLe(Object le) {
    this.le = le;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FieldFilter fieldFilter = (FieldFilter) o;
    // Bounds are compared with their Java types, so a gt of Double 5.0 read from JSON does not
    // equal a gt of Integer 5 set in code, even when every other field matches.
    return Objects.equals(this.type, fieldFilter.type) &&
        Objects.equals(this.eq, fieldFilter.eq) &&
        Objects.equals(this.contains, fieldFilter.contains) &&
        Objects.equals(this.sw, fieldFilter.sw) &&
        Objects.equals(this.gt, fieldFilter.gt) &&
        Objects.equals(this.ge, fieldFilter.ge) &&
        Objects.equals(this.lt, fieldFilter.lt) &&
        Objects.equals(this.le, fieldFilter.le);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields equals compares, keeping equal filters at equal hash codes.
    return Objects.hash(type, eq, contains, sw, gt, ge, lt, le);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FieldFilter {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    eq: ").append(toIndentedString(eq)).append("\n");
    sb.append("    contains: ").append(toIndentedString(contains)).append("\n");
    sb.append("    sw: ").append(toIndentedString(sw)).append("\n");
    sb.append("    gt: ").append(toIndentedString(gt)).append("\n");
    sb.append("    ge: ").append(toIndentedString(ge)).append("\n");
    sb.append("    lt: ").append(toIndentedString(lt)).append("\n");
    sb.append("    le: ").append(toIndentedString(le)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each line after the first gets four spaces, so multi-line values such as nested sets stay
    // under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
