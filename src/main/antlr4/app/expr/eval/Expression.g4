/*
 * Expression language of attribute and action parameter values written as "^expression":
 * JavaScript-like operators, literals, member paths (this.a.b, scene.vars.x, Math.max) and calls.
 * In singleExpression, earlier alternatives bind tighter.
 */
grammar Expression;

root
    : singleExpression EOF                                              # expressionStatement
    ;

singleExpression
    : singleExpression '.' identifierName                               # memberDot
    | singleExpression arrayLiteral                                     # memberIndex
    | singleExpression arguments                                        # functionCall
    | '-' singleExpression                                              # unaryMinus
    | '~' singleExpression                                              # bitNot
    | '!' singleExpression                                              # logicalNot
    | singleExpression ('*' | '/' | '%') singleExpression               # multiplicative
    | singleExpression ('+' | '-') singleExpression                     # additive
    | singleExpression ('<<' | '>>' | '>>>') singleExpression           # bitShift
    | singleExpression ('<' | '>' | '<=' | '>=') singleExpression       # operator
    | singleExpression ('==' | '!=' | '===' | '!==') singleExpression   # comparison
    | singleExpression '&' singleExpression                             # bitAnd
    | singleExpression '^' singleExpression                             # bitXor
    | singleExpression '|' singleExpression                             # bitOr
    | singleExpression '&&' singleExpression                            # logicalAnd
    | singleExpression '||' singleExpression                            # logicalOr
    | <assoc=right> singleExpression '?' singleExpression ':' singleExpression # ternary
    | Identifier                                                        # identifier
    | value                                                             # literal
    | '(' singleExpression ')'                                          # nestedExpression
    | '{' singleExpression '}'                                          # wrappedExpression
    ;

arguments
    : '(' argumentList? ')'
    ;

argumentList
    : singleExpression (',' singleExpression)*
    ;

arrayLiteral
    : '[' (singleExpression (',' singleExpression)*)? ']'
    ;

identifierName
    : Identifier
    ;

value
    : NullLiteral
    | BooleanLiteral
    | StringLiteral
    | numericLiteral
    ;

numericLiteral
    : DecimalLiteral
    | HexIntegerLiteral
    | OctalIntegerLiteral
    ;

WhiteSpaces
    : [\t\u000B\u000C\u0020\u00A0]+ -> channel(HIDDEN)
    ;

LineTerminator
    : [\r\n\u2028\u2029] -> channel(HIDDEN)
    ;

NullLiteral
    : 'null'
    ;

BooleanLiteral
    : 'true'
    | 'false'
    ;

DecimalLiteral
    : ('0' | [1-9] [0-9]*) ('.' [0-9]+)? ([eE] [+-]? [0-9]+)?
    ;

HexIntegerLiteral
    : '0' [xX] [0-9a-fA-F]+
    ;

OctalIntegerLiteral
    : '0' [0-7]+
    ;

Identifier
    : [$_a-zA-Z] [$_a-zA-Z0-9]*
    ;

StringLiteral
    : '"' (~["\\\r\n] | '\\' .)* '"'
    | '\'' (~['\\\r\n] | '\\' .)* '\''
    ;
