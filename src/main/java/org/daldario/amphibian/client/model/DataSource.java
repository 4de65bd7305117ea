/*
 * Holds three nullable properties that Jackson maps to and from JSON: a Boolean under "data", a
 * Long under "firstRow", and a two-level map under "columns" from a key to a map of values. Each
 * can be written by a fluent method that returns the instance or by the annotated setter Jackson
 * calls while reading. putColumnsItem adds one column entry at a time and creates the map when it
 * is absent. Equality, hashing and toString cover all three fields.
 */
package org.daldario.amphibian.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

@JsonPropertyOrder({
  DataSource.JSON_PROPERTY_DATA,
  DataSource.JSON_PROPERTY_FIRST_ROW,
  DataSource.JSON_PROPERTY_COLUMNS
})
public class DataSource {
  public static final String JSON_PROPERTY_DATA = "data";
  private Boolean data;

  public static final String JSON_PROPERTY_FIRST_ROW = "firstRow";
  private Long firstRow;

  public static final String JSON_PROPERTY_COLUMNS = "columns";
  // Starts null rather than empty, so getColumns returns null until a map is set or an item is
  // put, and equals tells a null map apart from an empty one.
  private Map<String, Map<String, Object>> columns = null;


  public DataSource data(Boolean data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Boolean getData() {
    return data;
  }


  @JsonProperty(JSON_PROPERTY_DATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setData(Boolean data) {
    this.data = data;
  }


  public DataSource firstRow(Long firstRow) {
    this.firstRow = firstRow;
    return this;
  }

   /**
   * Get firstRow
   * @return firstRow
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_FIRST_ROW)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Long getFirstRow() {
    return firstRow;
  }


  @JsonProperty(JSON_PROPERTY_FIRST_ROW)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setFirstRow(Long firstRow) {
    this.firstRow = firstRow;
  }


  // Keeps the caller's map itself, with no copy. Later changes to that map show through this
  // object, and putColumnsItem writes into it, which throws if the map is unmodifiable.
  public DataSource columns(Map<String, Map<String, Object>> columns) {
    this.columns = columns;
    return this;
  }

  public DataSource putColumnsItem(String key, Map<String, Object> columnsItem) {
    // Creates the map on first use. A HashMap keeps no key order, so columns put as "b" then "a"
    // may print or serialize in either order.
    if (this.columns == null) {
      this.columns = new HashMap<>();
    }
    // Putting a key that is already present replaces the earlier inner map instead of merging with
    // it.
    this.columns.put(key, columnsItem);
    return this;
  }

   /**
   * Get columns
   * @return columns
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_COLUMNS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Map<String, Map<String, Object>> getColumns() {
    return columns;
  }


  @JsonProperty(JSON_PROPERTY_COLUMNS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setColumns(Map<String, Map<String, Object>> columns) {
    this.columns = columns;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataSource dataSource = (DataSource) o;
    // The nested maps are compared by content through Map.equals, so two instances built from
    // different map objects with the same entries are equal.
    return Objects.equals(this.data, dataSource.data) &&
        Objects.equals(this.firstRow, dataSource.firstRow) &&
        Objects.equals(this.columns, dataSource.columns);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal instances hash alike.
    return Objects.hash(data, firstRow, columns);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataSource {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    firstRow: ").append(toIndentedString(firstRow)).append("\n");
    sb.append("    columns: ").append(toIndentedString(columns)).append("\n");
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
    // Indents every line after the first by four spaces, so a multi-line value lines up under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
