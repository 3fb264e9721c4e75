/*
 * A MyBatis type handler that stores an Integer array in a single string column and reads it back.
 * On write, the elements are joined as "[a,b,c]" and bound with setString. All three read
 * overloads fetch the column as a string and share convertToArray to parse it.
 */
package com.example.typeHandler;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArrayIntegerTypeHadnler extends BaseTypeHandler<Integer[]> {
    private static Logger log = LoggerFactory.getLogger(ArrayIntegerTypeHadnler.class);

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, Integer[] params, JdbcType jdbcType) throws SQLException {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        if(params.length>0){
            for(Integer param:params){
                sb.append(param+",");
            }
            // Removes the comma left after the last element, so {1,2} becomes "[1,2]". The length
            // check above stops this from deleting the opening bracket of an empty array, which is
            // stored as "[]".
            sb.deleteCharAt(sb.length()-1);
        }
        sb.append("]");
        log.warn(sb.toString());
        ps.setString(i,sb.toString());

    }

    @Override
    public Integer[] getNullableResult(ResultSet resultSet, String columnName) throws SQLException {
        return convertToArray(resultSet.getString(columnName));
    }

    @Override
    public Integer[] getNullableResult(ResultSet resultSet, int index) throws SQLException {
        return  convertToArray(resultSet.getString(index));
    }

    @Override
    public Integer[] getNullableResult(CallableStatement callableStatement, int columnIndex) throws SQLException {
        return convertToArray(callableStatement.getString(columnIndex));
    }

    private Integer[] convertToArray(String stringValue){


        // Null, empty and "[]" all give an empty array rather than null. The "[]" case must stop
        // here, because splitting the empty inner text would give one blank token that parseInt
        // rejects.
        if(stringValue == null || stringValue.isEmpty() || "[]".equals(stringValue)){//如果为空
            return new Integer[0];
        }else { //其他转化为数组
            // Drops the first and last characters, assuming brackets are present: "[1, 2]" becomes
            // "1, 2", splits into "1" and " 2", and the trim below lets both parse.
            stringValue = stringValue.substring(1,stringValue.length()-1);

            String[] stringArray = stringValue.split(",");
            Integer[] intArray = new Integer[stringArray.length];
            for(int i =0;i<stringArray.length;i++){
                intArray[i] = Integer.parseInt(stringArray[i].trim());
            }
            return intArray;
        }

    }
}
